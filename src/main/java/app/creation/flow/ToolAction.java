/*
 * A two-argument UI callback that wraps one ComposableContent and, when called with a composer,
 * draws it either inside a content card (kind 0) or filling the screen (any other kind).
 */
package app.creation.flow;

import runtime.BitMask;
import runtime.UiComposer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ralbelix.creation.CreationKt;
import composable.ComposableContent;
import guide.ComposeHelpers;

public final class ToolAction implements Function2<Object, Object, Object> {
    public final int kind;
    public final ComposableContent source;

    /**
     * The middle int argument is ignored; only kind decides which function runs.
     */
    public ToolAction(ComposableContent source, int unused, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // changedArg is only unboxed as a null check. Both branches pass the fixed value 7 to
        // changedFlags, whatever the caller sent.
        final UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                {
                    int mask = BitMask.changedFlags(7);
                    CreationKt.contentCard(source, composer, mask);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int mask = BitMask.changedFlags(7);
                    ComposeHelpers.FillScreen(source, composer, mask);
                    return Unit.INSTANCE;
                }
        }
    }
}
