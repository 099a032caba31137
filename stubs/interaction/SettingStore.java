// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (readable alias under a renamed package)
package interaction;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** The press/hover/focus interactions of a component, as a flow its indication collects. */
public final class SettingStore implements action.ActionSource {
    public final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    @Override
    public kotlinx.coroutines.flow.Flow<Object> getInteractions() {
        return interactions;
    }

    /** tryEmit(interaction): publishes without suspending (the oldest is dropped when the buffer is full). */
    public boolean tryEmit(Object interaction) {
        return interactions.tryEmit(interaction);
    }
}
