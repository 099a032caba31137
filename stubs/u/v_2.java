// Stand-in for androidx.compose.foundation.lazy.LazyListState (minified name)
package u;

/** The lazy list state under its minified name (a() = isScrollInProgress); see the readable class. */
public class v_2 extends lazylist.ListScrollState {
    public v_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
