// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (minified name)
package s;

/** a = the interactions as a flow; c(interaction) = tryEmit. */
public class k_2 {
    public final kotlinx.coroutines.flow.MutableSharedFlow<i_2> a =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public boolean c(i_2 interaction) {
        return a.tryEmit(interaction);
    }
}
