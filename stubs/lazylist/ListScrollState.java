// Stand-in for androidx.compose.foundation.lazy.LazyListState (readable name; the members LazyList reads)
package lazylist;

/**
 * The lazy list state with the parts the list's own layout code reads: the remeasurement and await-layout modifiers,
 * beyond-bounds info, the item animator (its modifier), the interaction source and the prefetch state. The stand-in
 * lays nothing out: the modifiers are the empty chain, the info objects only carry this state.
 */
public class ListScrollState extends LazyListState {
    public final app.flow.Modifier remeasurementModifier = app.flow.ModifierCompanion.INSTANCE;
    public final app.flow.Modifier awaitLayoutModifier = app.flow.ModifierCompanion.INSTANCE;
    public final Object beyondBoundsInfo = new Object[] {this};
    public final ItemAnimator itemAnimator = new ItemAnimator();
    public final Object interactionSource = new Object[] {this};
    public final Object prefetchState = new Object[] {this};

    public ListScrollState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    /** LazyLayoutItemAnimator: its modifier draws the items' placement animations (none in the stand-in). */
    public static final class ItemAnimator {
        public final app.flow.Modifier modifier = app.flow.ModifierCompanion.INSTANCE;
    }
}
