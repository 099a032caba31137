/*
 * Deletes a draft while the view model's state is marked busy. It then drops the draft from the
 * session list, clears it if it was the open one, posts a notice and reloads. Every state change
 * is a compare-and-set retried until it succeeds. The disk delete runs under the view model's
 * mutex on the IO dispatcher.
 */
package app.creation.flow

import app.ralbelix.creation.getLocalizedString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock

class DeleteDraftCoroutine(private val viewModel: CreationViewModel, private val draftId: String) {

    suspend fun invoke() {
        val uiState = viewModel.state
        // Retries whenever another writer changed the state between this read and this write.
        while (true) {
            val oldValue = uiState.value
            if (uiState.compareAndSet(oldValue, oldValue.copy(busy = true))) break
        }
        try {
            viewModel.latestMutex.withLock {
                withContext(Dispatchers.IO) { deleteDraftOnIo(viewModel.repository, draftId) }
            }
            while (true) {
                val oldValue = uiState.value
                val current = oldValue.current
                val sessions = oldValue.sessions.filterNot { session -> session.sessionId == draftId }
                // The cover preview is cleared only when the deleted draft was the one open.
                val next = oldValue.copy(
                    sessions = sessions,
                    current = if (current == null || current.sessionId != draftId) current else null,
                    coverPreviewPng = if (current?.sessionId == draftId) null else oldValue.coverPreviewPng,
                    info = getLocalizedString("crvm_draft_deleted"),
                )
                if (uiState.compareAndSet(oldValue, next)) break
            }
            viewModel.loadInitial()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            viewModel.reportError(error)
        } finally {
            while (true) {
                val oldValue = uiState.value
                if (uiState.compareAndSet(oldValue, oldValue.copy(busy = false))) break
            }
        }
    }
}
