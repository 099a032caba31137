// Stand-in for androidx.compose.foundation.lazy.LazyListState (readable name under a renamed package)
package lazylist;

/** The lazy list state under this name: between the readable class and u.v_2 / u.LazyListState (the instances). */
public class LazyListState extends androidx.compose.foundation.lazy.LazyListState {
    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
