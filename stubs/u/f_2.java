// Stand-in for androidx.compose.foundation.lazy.LazyListScope (minified name)
package u;

import java.util.ArrayList;
import java.util.List;

import standin.compose.Lazy;

/**
 * The receiver of a LazyColumn/LazyRow builder: records item(...) and items(...) calls; the list then
 * composes all of them (standin.compose.Lazy). P0 = item$default, Q0 = items(count, key, contentType, itemContent).
 */
public class f_2 implements lazylist.LazyColumnBuilder {
    public final List<Lazy.Interval> intervals = new ArrayList<>();

    /** item(key, contentType, content) */
    public void item(Object key, Object contentType, Object content) {
        intervals.add(new Lazy.Interval(1, key, contentType, content, true, null));
    }

    /** items(count, key: (Int) -> Any, contentType: (Int) -> Any?, itemContent: (LazyItemScope, Int) -> Unit) */
    public void items(int count, Object key, Object contentType, Object itemContent) {
        if (count < 0) throw new IllegalArgumentException("count must be >= 0");
        intervals.add(new Lazy.Interval(count, key, contentType, itemContent, false, null));
    }

    /** stickyHeader(key, contentType, content): composed in place like an item. */
    public void stickyHeader(Object key, Object contentType, Object content) {
        item(key, contentType, content);
    }

    /** item$default(scope, key, content, mask): bit 1 = no key, bit 2 = no content type. */
    public static void P0(f_2 scope, Object key, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    public static void P0(f_2 scope, Object key, Object contentType, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : contentType, content);
    }

    /** items(count, key, contentType, itemContent) */
    public void Q0(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }
}
