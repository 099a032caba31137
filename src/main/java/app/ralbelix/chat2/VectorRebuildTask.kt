/*
 * Rebuilds the memory vectors of one session, passing a ChatStateUpdater2 built with 2 as the
 * callback. Cancellation is rethrown. Any other failure becomes a localized status message, shown
 * only if that session is still open.
 */
package app.ralbelix.chat2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import app.ralbelix.creation.getLocalizedString

/** Rebuilds the memory vectors of one session. */
internal class VectorRebuildTask(
    private val viewModel: ChatViewModel,
    private val sessionId: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As ActionRunner launches it: new VectorRebuildTask(viewModel, sessionId, null) in the view model's scope. */
    constructor(viewModel: ChatViewModel, sessionId: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, sessionId)

    /**
     * Lets the task run as a coroutine block; the scope argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            viewModel.memoryStore.rebuildVectors(
                sessionId,
                ChatStateUpdater2(viewModel, sessionId, 2)::invoke
            )
            // Reached only after a successful rebuild. A failed or cancelled run skips the
            // refresh, unlike the memory rebuild.
            viewModel.refreshSession(sessionId = sessionId)
        } catch (error: CancellationException) {
            // Rethrown so that cancelling the scope stops the task without a failure message.
            throw error
        } catch (error: Exception) {
            viewModel.stateFlow.update { state ->
                if (state.session?.id == sessionId) {
                    state.copy(statusMessage = getLocalizedString("chatvm_memory_vectors_failed", error.message))
                } else {
                    state
                }
            }
        }
    }
}
