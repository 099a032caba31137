// Stand-in for androidx.compose.foundation.lazy.LazyListSemanticsKt's semantic state (readable name; merged lambda class)
package lazylist;

/** rememberLazyListSemanticState(state, isVertical): the list's scroll position for accessibility. kind: index in the merged class (0). */
public final class LazyScrollCallback implements lazylayout.LazySemanticState {
    public final androidx.compose.foundation.lazy.LazyListState state;
    public final boolean vertical;
    public final int kind;

    public LazyScrollCallback(androidx.compose.foundation.lazy.LazyListState state, boolean vertical, int kind) {
        this.state = state;
        this.vertical = vertical;
        this.kind = kind;
    }

    @Override
    public int getFirstVisibleItemIndex() {
        return state.getFirstVisibleItemIndex();
    }

    @Override
    public int getFirstVisibleItemScrollOffset() {
        return state.getFirstVisibleItemScrollOffset();
    }

    @Override
    public boolean isVertical() {
        return vertical;
    }

    @Override
    public void scrollToItem(int index) {
        state.jump(index, 0);
    }
}
