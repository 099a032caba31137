// Stand-in for androidx.compose.ui.geometry.Offset (value class; minified name)
package f0;

/** Offset packed as two floats (x high, y low 32 bits); an instance is the boxed value (field a_2). */
public final class c_2 {
    public final long a_2;

    public c_2(long packed) {
        this.a_2 = packed;
    }

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** x */
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    /** y */
    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** offset * operand */
    public static long i(float operand, long offset) {
        return of(d(offset) * operand, e(offset) * operand);
    }

    /** a - b */
    public static long g(long a, long b) {
        return of(d(a) - d(b), e(a) - e(b));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).a_2 == a_2;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a_2);
    }

    @Override
    public String toString() {
        return "Offset(" + d(a_2) + ", " + e(a_2) + ")";
    }
}
