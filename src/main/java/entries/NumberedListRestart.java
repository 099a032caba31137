/*
 * Stores the arguments of one ComposeHelpers.NumberedList call so that invoke can replay them on
 * whatever composer it is given.
 */
package entries;

import kotlin.jvm.functions.Function2;
import guide.ComposeHelpers;
import java.util.List;
import kotlin.Unit;
import runtime.BitMask;
import runtime.UiComposer;

/** Restart lambda of ComposeHelpers.NumberedList: recomposes it with the same arguments and defaults mask. */
public final class NumberedListRestart implements Function2<Object, Object, Object> {
    public final String title;
    public final List items;
    public final boolean numbered;
    public final int changed;
    public final int defaults;

    public NumberedListRestart(String title, List items, boolean numbered, int changed, int defaults) {
        this.title = title;
        this.items = items;
        this.numbered = numbered;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The cast fails unless changedArg is a non-null Integer, but its value is never read.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Only bit 0 is forced on before BitMask.changedFlags, so a stored changed of 4 goes in as
        // 5; defaults passes through as stored.
        ComposeHelpers.NumberedList(title, items, numbered, (UiComposer) composer, BitMask.changedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
