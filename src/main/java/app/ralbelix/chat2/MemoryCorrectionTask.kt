/*
 * Asks the view model's memory store to correct a session entry, and refreshes that session only
 * if the correction succeeds. Any other exception becomes a localized error in the view model
 * state.
 */
package app.ralbelix.chat2

import app.ralbelix.creation.getLocalizedString
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

public class MemoryCorrectionTask(
    private val owner: ChatViewModel,
    private val sessionId: String,
    private val title: String,
    private val message: String,
) {
    public suspend fun correct(): Unit {
        try {
            owner.memoryStore.correct(sessionId, title, message)
            owner.refreshSession(sessionId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            owner.stateFlow.update { it.copy(error = getLocalizedString("chatvm_memory_correct_failed", e.message)) }
        }
    }
}
