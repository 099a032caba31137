/*
 * A two-argument UI callback that holds the arguments for either a section card or a numbered list
 * and forwards them when called with a composer. The constructor used fixes kind: the
 * ComposableContent one gives kind 0 and a sectionCard, and the List one gives kind 1 and a
 * NumberedList. payload is untyped, so each branch casts it back to what its constructor stored.
 */
package app.creation.flow;

import runtime.BitMask;
import runtime.UiComposer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ralbelix.creation.CreationKt;
import composable.ComposableContent;
import app.guide.ComposeHelpers;

import java.util.List;

public final class PromptDispatchTask implements Function2<Object, Object, Object> {
    public final int kind;
    public final String title;
    public final Object payload;
    public final boolean flag;
    public final int count;
    public final int index;

    /**
     * The List payload is passed to NumberedList unchanged.
     */
    public PromptDispatchTask(String title, List payload, boolean flag, int count, int index) {
        kind = 1;
        this.title = title;
        this.payload = payload;
        this.flag = flag;
        this.count = count;
        this.index = index;
    }

    public PromptDispatchTask(String title, boolean flag, ComposableContent payload, int count, int index) {
        kind = 0;
        this.title = title;
        this.flag = flag;
        this.payload = payload;
        this.count = count;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 goes to the list branch. Only the List constructor produces such a
        // kind.
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    // count | 1 always sets the lowest bit before changedFlags: count 6 becomes 7,
                    // while 7 stays 7. index is passed on unchanged as the final argument.
                    int mask = BitMask.changedFlags(count | 1);
                    ComposableContent content = (ComposableContent) this.payload;
                    int index = this.index;
                    CreationKt.sectionCard(title, this.flag, content, composer, mask, index);
                    return Unit.INSTANCE;
                }
            default:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The same count | 1 rule applies here, so both branches build their flags the
                    // same way.
                    int mask = BitMask.changedFlags(count | 1);
                    List payload = (List) this.payload;
                    boolean flag = this.flag;
                    int index = this.index;
                    ComposeHelpers.NumberedList(title, payload, flag, composer, mask, index);
                    return Unit.INSTANCE;
                }
        }
    }
}
