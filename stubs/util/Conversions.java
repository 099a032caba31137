// Stand-in for androidx.compose.ui.unit.IntSizeKt.toSize (readable alias under a renamed package)
package util;

public final class Conversions {
    private Conversions() {
    }

    /** IntSize (two ints packed) to Size (two floats packed). */
    public static long convert(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
