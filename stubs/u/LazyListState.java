// Stand-in for androidx.compose.foundation.lazy.LazyListState (readable name under the minified package)
package u;

/** The instances rememberLazyListState makes: every state name the code uses takes them. */
public class LazyListState extends v_2 {
    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
