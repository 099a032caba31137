// Stand-in for androidx.compose.foundation.lazy.LazyListBeyondBoundsState (readable name under a renamed package)
package lazylist;

/** What beyond-bounds layout asks the list: item count, whether items are shown, first/last visible index. */
public final class LazyItemProvider {
    public final androidx.compose.foundation.lazy.LazyListState state;

    public LazyItemProvider(androidx.compose.foundation.lazy.LazyListState state) {
        this.state = state;
    }

    public int getItemCount() {
        return state.getTotalItemsCount();
    }

    public boolean getHasVisibleItems() {
        return state.getTotalItemsCount() > 0;
    }

    public int getFirstPlacedIndex() {
        return state.getFirstVisibleItemIndex();
    }

    /** The stand-in composes every item, so the last one is placed. */
    public int getLastPlacedIndex() {
        return Math.max(0, state.getTotalItemsCount() - 1);
    }
}
