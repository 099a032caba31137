// Stand-in for androidx.compose.ui.geometry.Offset (readable name in a minified package)
package f0;

/** getX/getY of a packed offset (as f0.c_2). */
public final class Offset {
    private Offset() {
    }

    public static float getX(long offset) {
        return c_2.d(offset);
    }

    public static float getY(long offset) {
        return c_2.e(offset);
    }
}
