// Stand-in for the interaction collector RippleNode.onAttach launches (androidx.compose.material.ripple; readable alias)
package app.layout

import action.UpdateAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Collects the node's interactions: presses are replayed once measured (queued before), the rest go to the state layer. */
class SecretFieldLambda(private val node: LayoutNode, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.modifier.interactions.collect { interaction ->
            if (interaction is UpdateAction) {
                if (node.measured) node.handleAction(interaction) else node.pendingCommands.add(interaction)
            } else {
                val layer = node.layer ?: ChunkProcessor(node.clipToBounds, node.contentState).also { node.layer = it }
                layer.handleInteraction(interaction)
            }
        }
    }
}
