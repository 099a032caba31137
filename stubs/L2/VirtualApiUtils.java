// Stand-in for an R8-merged holder of androidx.compose.ui.text's Color.modulate(alpha) (readable name in a minified package)
package L2;

public final class VirtualApiUtils {
    private VirtualApiUtils() {
    }

    /** color.modulate(alpha): the colour with its alpha multiplied by alpha (unchanged for NaN or alpha >= 1). */
    public static long scaleLength(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1f) {
            return color;
        }
        float colorAlpha = (g0.s_2.argb(color) >>> 24) / 255f;
        return g0.s_2.c(colorAlpha * alpha, color);
    }

    /** kotlin.io.ByteStreamsKt.copyTo(in, out): copies all bytes of in to out (8 KiB buffer), returns the count. */
    public static long copyStream(java.io.InputStream in, java.io.OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}
