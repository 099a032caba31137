// Stand-in for an R8-merged static holder (minified name): d = androidx.compose.ui.geometry.Offset(x, y) packed
package W;

public final class c_2 {
    private c_2() {
    }

    /** Offset(x, y): both floats packed in a long (x high, y low). */
    public static long d(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
