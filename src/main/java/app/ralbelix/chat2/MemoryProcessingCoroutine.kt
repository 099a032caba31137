/*
 * Waits one minute, has the memory store process the session, then reloads its memory document
 * into the shared UI state, or stores a localized error if a step throws.
 */
package app.ralbelix.chat2

import app.ralbelix.core.memory.MemoryDocument
import app.ralbelix.core.model.ChatSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.ralbelix.creation.getLocalizedString

// Processes the session's memory after a delay and publishes the resulting document to the UI state.
class MemoryProcessingCoroutine(
    private val memoryService: ChatRepository,
    private val session: ChatSession,
    private val sessionState: MutableStateFlow<ChatUiState>,
) {
    suspend operator fun invoke() {
        // Cancelling the coroutine during this wait ends the job before any processing starts.
        delay(60_000L)
        try {
            memoryService.memoryStore.processMemory(session, null)
            val document: MemoryDocument? = memoryService.memoryStore.loadDocument(session.id)
            sessionState.update { state ->
                if (state.session?.id != session.id) {
                    state
                } else {
                    state.copy(
                        memoryItems = document?.items.orEmpty(),
                        memoryTruncated = document?.truncated == true,
                    )
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            sessionState.update { state ->
                if (state.session?.id != session.id) {
                    state
                } else {
                    state.copy(memoryError = getLocalizedString("chatgenco_memory_process_failed", error.message))
                }
            }
        }
    }
}
