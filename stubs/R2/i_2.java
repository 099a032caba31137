// Stand-in for kotlin.text.MatchGroup (minified name)
package R2;

/** A matched group: {@code a} is its value, {@code b} its range. {@link #real()} gives the real MatchGroup. */
public final class i_2 {
    public final String a;
    public final O2.d b;

    public i_2(String value, O2.d range) {
        this.a = value;
        this.b = range;
    }

    public String getValue() { return a; }

    public kotlin.text.MatchGroup real() { return new kotlin.text.MatchGroup(a, kotlin.ranges.RangesKt.until(b.getFirst(), b.getLast() + 1)); }

    @Override public boolean equals(Object o) { return o instanceof i_2 && java.util.Objects.equals(a, ((i_2) o).a) && b.equals(((i_2) o).b); }
    @Override public int hashCode() { return java.util.Objects.hash(a, b); }
    @Override public String toString() { return "MatchGroup(value=" + a + ", range=" + b + ")"; }
}
