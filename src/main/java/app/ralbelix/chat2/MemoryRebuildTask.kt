/*
 * Rebuilds the memory of one session, passing a ChatStateUpdater2 built with 1 as the rebuild
 * callback. Cancellation is rethrown, and any other failure becomes a localized status message.
 * The session is refreshed on every exit.
 */
package app.ralbelix.chat2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import app.ralbelix.creation.getLocalizedString

/** Rebuilds the memory of one session. */
internal class MemoryRebuildTask(
    private val viewModel: ChatViewModel,
    private val sessionId: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As ActionRunner launches it: new MemoryRebuildTask(viewModel, sessionId, null) in the view model's scope. */
    constructor(viewModel: ChatViewModel, sessionId: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, sessionId)

    /**
     * Lets the task run as a coroutine block; the scope argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            viewModel.memoryStore.rebuild(
                sessionId,
                ChatStateUpdater2(viewModel, sessionId, 1)::invoke
            )
        } catch (error: CancellationException) {
            // Rethrown so that cancelling the scope stops the task instead of showing a failure
            // message.
            throw error
        } catch (error: Exception) {
            viewModel.stateFlow.update { state ->
                if (state.session?.id == sessionId) {
                    state.copy(statusMessage = getLocalizedString("chatvm_memory_rebuild_failed", error.message))
                } else {
                    state
                }
            }
        } finally {
            // Refreshes the session however the rebuild ended.
            viewModel.refreshSession(sessionId = sessionId)
        }
    }
}
