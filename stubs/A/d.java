// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (minified name)
package A;

/** new d(topStart, topEnd, bottomEnd, bottomStart): a rounded shape (drawing is a no-op; kept for equality). */
public final class d implements d4.d {
    public final b_2 topStart, topEnd, bottomEnd, bottomStart;

    public d(b_2 topStart, b_2 topEnd, b_2 bottomEnd, b_2 bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof d)) return false;
        d x = (d) o;
        return topStart.equals(x.topStart) && topEnd.equals(x.topEnd) && bottomEnd.equals(x.bottomEnd)
                && bottomStart.equals(x.bottomStart);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(topStart, topEnd, bottomEnd, bottomStart);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + topStart + ", " + topEnd + ", " + bottomEnd + ", " + bottomStart + ")";
    }
}
