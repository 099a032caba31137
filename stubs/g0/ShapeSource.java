// Stand-in for androidx.compose.ui.graphics.ColorKt (readable name in a minified package): toArgb
package g0;

public final class ShapeSource {
    private ShapeSource() {
    }

    /** Color.toArgb(): the packed colour as an Android ARGB int. */
    public static int toArgb(long color) {
        return s_2.argb(color);
    }
}
