// Stand-in for androidx.compose.foundation.shape.CornerSize (DpCornerSize; minified name)
package A;

/** A corner size: new b_2(dp), or percent(p) of the shorter side. */
public final class b_2 {
    public final float size;
    public final boolean percent;

    public b_2(float dp) {
        this(dp, false);
    }

    private b_2(float size, boolean percent) {
        this.size = size;
        this.percent = percent;
    }

    public static b_2 percent(int p) {
        return new b_2(p, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).size == size && ((b_2) o).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size) * 31 + (percent ? 1 : 0);
    }

    @Override
    public String toString() {
        return percent ? (int) size + "%" : size + ".dp";
    }
}
