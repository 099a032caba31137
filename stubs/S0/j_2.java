// Stand-in for androidx.compose.ui.unit.IntSize (value class; minified name)
package S0;

/** The boxed IntSize (field a: width in the high, height in the low 32 bits). */
public final class j_2 {
    public final long a;

    public j_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && ((j_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return (a >>> 32) + " x " + (int) a;
    }
}
