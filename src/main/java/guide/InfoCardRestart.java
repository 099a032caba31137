/*
 * Captures the page and mask of one ComposeHelpers.InfoCard call so invoke can redraw that card on
 * the composer it is handed.
 */
package guide;

import docs.InfoCardData;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.BitMask;
import runtime.UiComposer;

/** Restart lambda of ComposeHelpers.InfoCard (kind 7): recomposes the card with the same page. */
public final class InfoCardRestart implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final InfoCardData page;

    public InfoCardRestart(int changed, int kind, InfoCardData page) {
        this.changed = changed;
        this.kind = kind;
        this.page = page;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The stored changed gets bit 0 set first; for changed 2 the card receives
        // BitMask.changedFlags(3).
        ComposeHelpers.InfoCard(page, (UiComposer) composer, BitMask.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
