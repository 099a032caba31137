// Stand-in for androidx.compose.ui.graphics.ColorKt merged with RectangleShapeKt (minified name g0.I)
package g0;

/** d(argb) = Color(argb long) packed; w(color) = toArgb(); a_2 = RectangleShape. */
public final class I {
    private I() {
    }

    /** RectangleShape */
    public static final d4.d a_2 = new d4.d() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    public static long d(long argb) {
        return s_2.pack((int) argb);
    }

    public static long d(int argb) {
        return s_2.pack(argb);
    }

    public static int w(long color) {
        return s_2.argb(color);
    }
}
