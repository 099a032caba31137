// Stand-in for androidx.compose.ui.graphics.Color (companion values and copy(alpha)) (readable alias)
package graphics;

/** Packed colours as g0.s_2 makes them; PRIMARY is a fixed accent (the Material baseline primary 0xFF6750A4). */
public final class Colors {
    private Colors() {}

    public static final long BLACK = g0.s_2.b;
    public static final long black = g0.s_2.b;
    public static final long WHITE = g0.s_2.c;
    public static final long TRANSPARENT = g0.s_2.f;
    /** Color.Unspecified-like default of an icon path fill: black. */
    public static final long defaultColor = g0.s_2.b;
    public static final long PRIMARY = g0.s_2.pack(0xFF6750A4);

    /** color.copy(alpha) */
    public static long withAlpha(float alpha, long color) {
        return g0.s_2.c(alpha, color);
    }

    public static long copyAlpha(float alpha, long color) {
        return g0.s_2.c(alpha, color);
    }
}
