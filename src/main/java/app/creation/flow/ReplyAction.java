/*
 * A two-argument UI callback that holds the arguments for a labeled text field and, when called
 * with a composer, passes them to labeledTextField.
 */
package app.creation.flow;

import runtime.BitMask;
import runtime.UiComposer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ralbelix.creation.CreationKt;

public final class ReplyAction implements Function2<Object, Object, Object> {
    public final String title;
    public final String body;
    public final boolean enabled;
    public final int level;
    public final Function1 format;
    public final int startIndex;
    public final int endIndex;

    /**
     * startIndex and endIndex are not used as text positions here. startIndex only feeds the
     * changed flags, and endIndex is passed on as the final argument.
     */
    public ReplyAction(String title, String body, boolean enabled, int level, Function1 format, int startIndex, int endIndex) {
        this.title = title;
        this.body = body;
        this.enabled = enabled;
        this.level = level;
        this.format = format;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is only unboxed as a null check, and its value is not used.
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting the low bit means startIndex 0 yields changedFlags(1), and 4 yields
        // changedFlags(5).
        int mask = BitMask.changedFlags(startIndex | 1);
        Function1 format = this.format;
        int endIndex = this.endIndex;
        CreationKt.labeledTextField(title, body, enabled, level, format, composer, mask, endIndex);
        return Unit.INSTANCE;
    }
}
