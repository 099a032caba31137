/*
 * Re-runs the message row content with the value and row state captured at creation. It acts as a
 * Compose restart block that receives a composer and an integer it ignores.
 */
package app.ralbelix.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import messages.ChatMessagesKt;

public final class ComposeContentLambda implements Function2 {
    public final float value;
    public final TavernMessageRuntime rowState;
    public final int changed;

    public ComposeContentLambda(float value, TavernMessageRuntime rowState, int changed) {
        this.value = value;
        this.rowState = rowState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in bit 1 forces the re-run to recompose rather than skip, and updateChangedFlags
        // adjusts the stored flags before they are passed on.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ChatMessagesKt.messageRowContent(value, rowState, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
