// Stand-in for androidx.compose.ui.graphics.Color (value class; minified name)
package g0;

/**
 * A colour as Compose packs it in a long (sRGB: ARGB in the high 32 bits). Static members are the
 * Companion colours and functions; an instance is the boxed value (field a_2).
 */
public final class s_2 {
    public final long a_2;

    public s_2(long value) {
        this.a_2 = value;
    }

    /** box-impl: the boxed Color of a packed value. */
    public static s_2 a(long value) {
        return new s_2(value);
    }

    /** Color(argb) packed. */
    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    /** Color.Black */
    public static final long b = pack(0xFF000000);
    /** Color.White */
    public static final long c = pack(0xFFFFFFFF);
    /** Color.Transparent */
    public static final long f = pack(0x00000000);
    /** Color.Gray */
    public static final long g = pack(0xFF888888);
    /** Color.Unspecified (Compose's marker value 16) */
    public static final long e = 16L;

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** copy(alpha = alpha) */
    public static long c(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return pack((argb(color) & 0x00FFFFFF) | (a << 24));
    }

    /** equals(a, b) of the value class */
    public static boolean d(long a, long b) {
        return a == b;
    }

    /** toString(color) */
    public static String j(long color) {
        return i(color);
    }

    /** alpha */
    public static float alpha(long color) {
        return ((argb(color) >>> 24) & 0xFF) / 255f;
    }

    /** Color(red, green, blue, alpha) from 0..1 floats */
    public static long a(float red, float green, float blue, float alpha) {
        int r = Math.round(red * 255f), gr = Math.round(green * 255f), bl = Math.round(blue * 255f), al = Math.round(alpha * 255f);
        return pack((al << 24) | (r << 16) | (gr << 8) | bl);
    }

    /** toString(color) as Compose prints it */
    public static String i(long color) {
        int v = argb(color);
        return "Color(" + ((v >> 16) & 0xFF) / 255f + ", " + ((v >> 8) & 0xFF) / 255f + ", " + (v & 0xFF) / 255f + ", "
                + ((v >>> 24) & 0xFF) / 255f + ", sRGB IEC61966-2.1)";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof s_2 && ((s_2) o).a_2 == a_2;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a_2);
    }

    @Override
    public String toString() {
        return i(a_2);
    }
}
