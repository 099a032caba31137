// Stand-in for kotlin.ranges.RangesKt (readable name under a renamed package): until
package collections;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class Ranges {
    private Ranges() {
    }

    /** from until to: the half-open range [from, to). */
    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }
}
