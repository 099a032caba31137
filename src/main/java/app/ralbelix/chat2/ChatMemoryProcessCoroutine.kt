/*
 * Runs memory processing for one chat session, then loads that session's memory document into the
 * UI state. Progress statuses are forwarded while processing runs. Every state update first checks
 * that the session is still the current one, so results for a session the user has left are
 * dropped.
 */
package app.ralbelix.chat2

import app.ralbelix.core.model.ChatSession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.ralbelix.creation.getLocalizedString
import java.util.concurrent.CancellationException

suspend fun ChatMemoryProcessCoroutine(
    coordinator: ChatRepository,
    session: ChatSession,
    stateFlow: MutableStateFlow<ChatUiState>
) {
    try {
        val store = coordinator.memoryStore
        store.processMemory(session) { status ->
            stateFlow.update { current ->
                if (current.session?.id == session.id) {
                    current.copy(memoryStatus = status)
                } else {
                    current
                }
            }
        }
        val documentFor = store.loadDocument(session.id)
        // A missing document yields an empty entry list and, below, memoryEnabled false.
        val documents = documentFor?.entries ?: emptyList<Any?>()
        stateFlow.update { current ->
            if (current.session?.id == session.id) {
                current.copy(documents = documents, memoryEnabled = documentFor != null && documentFor.enabled)
            } else {
                current
            }
        }
    } catch (e: CancellationException) {
        // Cancellation passes through untouched and is not reported as a memory error.
        throw e
    } catch (e: Exception) {
        // Errors are only shown if the failing session is still open.
        stateFlow.update { current ->
            if (current.session?.id == session.id) {
                current.copy(memoryError = getLocalizedString("chatgenco_memory_process_failed", e.message))
            } else {
                current
            }
        }
    }
}
