// Stand-in for androidx.compose.ui.unit.Velocity (value class; minified name)
package S0;

/** A velocity packed as two floats (x high, y low; made by D1.b_2.s). b = x, c = y, g = toString. */
public final class o_2 {
    private o_2() {
    }

    public static float b(long velocity) {
        return Float.intBitsToFloat((int) (velocity >>> 32));
    }

    public static float c(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    public static String g(long velocity) {
        return "(" + b(velocity) + ", " + c(velocity) + ") px/sec";
    }
}
