/*
 * Re-invokes the progress label composable with the label, enabled flag, float count and integer
 * value captured at creation. The composer comes from the caller, and the integer argument is
 * ignored.
 */
package app.ralbelix.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import messages.ChatMessagesKt;

public final class ProgressLabelContent implements Function2 {
    public final String label;
    public final boolean enabled;
    public final float itemCount;
    public final int value;
    public final int changed;

    public ProgressLabelContent(String label, boolean enabled, float itemCount, int value, int changed) {
        this.label = label;
        this.enabled = enabled;
        this.itemCount = itemCount;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // As in the other restart blocks, bit 1 forces the re-run to recompose.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ChatMessagesKt.progressLabel(label, enabled, itemCount, value, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
