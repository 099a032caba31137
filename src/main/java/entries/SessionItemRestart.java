/*
 * Keeps one ComposeHelpers.SessionItem call's session, selection flag, click and more-action
 * callbacks and mask, and replays them whenever invoke receives a composer.
 */
package entries;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import guide.ComposeHelpers;
import kotlin.Unit;
import model.ChatSessionSummary;
import runtime.BitMask;
import runtime.UiComposer;

/** Restart lambda of ComposeHelpers.SessionItem: recomposes the row with the same arguments. */
public final class SessionItemRestart implements Function2<Object, Object, Object> {
    public final ChatSessionSummary session;
    public final boolean selected;
    public final Function0 onClick;
    public final Function0 onMore;
    public final int changed;

    public SessionItemRestart(ChatSessionSummary session, boolean selected, Function0 onClick, Function0 onMore, int changed) {
        this.session = session;
        this.selected = selected;
        this.onClick = onClick;
        this.onMore = onMore;
        this.changed = changed;
    }

    /**
     * The cast only checks that changedArg is a non-null Integer; the mask actually passed on
     * comes from the stored changed.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Bit 0 of changed is set before BitMask.changedFlags, so a stored 0 goes in as 1.
        ComposeHelpers.SessionItem(session, selected, onClick, onMore, (UiComposer) composer, BitMask.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
