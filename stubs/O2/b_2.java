// Stand-in for kotlin.ranges.IntProgression (minified name)
package O2;

/** The real IntProgression (first, last, step). */
public class b_2 extends kotlin.ranges.IntProgression {
    /** first, last (adjusted to the step, as the real class computes it) and step. */
    public final int d;
    public final int e;
    public final int f;

    public b_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.d = getFirst();
        this.e = getLast();
        this.f = getStep();
    }
}
