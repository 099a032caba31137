// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope (minified name)
package v;

import java.util.ArrayList;
import java.util.List;

import standin.compose.Lazy;

/**
 * The receiver of a LazyVerticalGrid builder: b is its interval list (b.a(count, interval) = items),
 * P0(scope, key, span, content) = item. The grid composes every item (standin.compose.Lazy.grid).
 */
public class h_2 {
    /** MutableIntervalList of the grid. */
    public static final class Intervals {
        public final List<Lazy.Interval> intervals = new ArrayList<>();

        /** addInterval(count, interval) */
        public void a(int count, f_2 interval) {
            if (count < 0) throw new IllegalArgumentException("size should be >=0");
            if (count == 0) return;
            intervals.add(new Lazy.Interval(count, interval.key, interval.type, interval.item, false, interval.span));
        }
    }

    public final Intervals b = new Intervals();

    /** item(key, span, contentType, content) */
    public void item(Object key, Object span, Object contentType, Object content) {
        b.intervals.add(new Lazy.Interval(1, key, contentType, content, true, span));
    }

    /** items(count, key, span, contentType, itemContent) */
    public void items(int count, Object key, Object span, Object contentType, Object itemContent) {
        b.a(count, new f_2(key, span, contentType, itemContent));
    }

    /** item(key, span, content) as the code calls it */
    public static void P0(h_2 scope, Object key, Object span, Object content) {
        scope.item(key, span, null, content);
    }
}
