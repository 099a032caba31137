// Stand-in for androidx.compose.ui.unit.Constraints (value class; minified name)
package S0;

/**
 * Constraints packed in a long: the stand-in packs max width in the high and max height in the low 32 bits
 * (Integer.MAX_VALUE = infinite). new a(packed) is the boxed value (field a).
 */
public final class a {
    public final long a;

    public a(long packed) {
        this.a = packed;
    }

    public static long of(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xffffffffL);
    }

    /** maxHeight */
    public static int g(long constraints) {
        return (int) constraints;
    }

    /** maxWidth */
    public static int h(long constraints) {
        return (int) (constraints >>> 32);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a && ((a) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Constraints(maxWidth=" + h(a) + ", maxHeight=" + g(a) + ")";
    }
}
