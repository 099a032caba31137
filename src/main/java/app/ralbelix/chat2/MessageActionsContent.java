/*
 * Re-invokes the message actions composable with the index, count and two action callbacks
 * captured at creation. It acts as a restart block that takes a composer and an unused integer.
 */
package app.ralbelix.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import messages.ChatMessagesKt;

public final class MessageActionsContent implements Function2 {
    public final int index;
    public final int count;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public MessageActionsContent(int index, int count, Function0 firstAction, Function0 secondAction, int changed) {
        this.index = index;
        this.count = count;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is added to the saved flags so the re-run recomposes instead of skipping, and the
        // adjusted flags go to the composable.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ChatMessagesKt.messageActions(index, count, firstAction, secondAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
