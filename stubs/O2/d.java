// Stand-in for kotlin.ranges.IntRange (minified name)
package O2;

/**
 * A closed int range {@code new O2.d(first, last, 1)}; {@code g} is the empty range. {@link #real()} gives the
 * real kotlin.ranges.IntRange.
 */
public final class d extends b_2 {
    public static final d g = new d(1, 0, 1);

    public d(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public boolean contains(int value) { return getFirst() <= value && value <= getLast(); }

    public kotlin.ranges.IntRange real() { return new kotlin.ranges.IntRange(getFirst(), getLast()); }
}
