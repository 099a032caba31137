// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState (readable name under a renamed package)
package lazylayout;

/** What a lazy layout tells accessibility: where it is scrolled, whether it is vertical, and a scroll to an item. */
public interface LazySemanticState {
    int getFirstVisibleItemIndex();

    int getFirstVisibleItemScrollOffset();

    boolean isVertical();

    /** Scrolls to the item at index (the stand-in jumps there). */
    void scrollToItem(int index);
}
