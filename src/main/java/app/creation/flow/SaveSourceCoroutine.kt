/*
 * Saves a pasted or imported source for a session. The repository save returns dense text and its
 * character count, which are copied into the session, exported and published in state while the
 * task fields report each stage. SaveSourceCoroutine forwards its stored arguments into
 * saveSource.
 */
package app.creation.flow

import app.ralbelix.feature.creation.CreationSession
import app.ralbelix.creation.getLocalizedString
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

suspend fun CreationViewModel.saveSource(session: CreationSession, title: String, sourceText: String) {
    // Resets every current-task field so nothing from an earlier task shows. It zeroes progress
    // and the finish time and stamps the activity time.
    state.update { it.copy(busy = true, currentTaskId = "", currentTaskLabel = MenuBookStrings.get("crvm_op_save_source"), currentTaskStage = MenuBookStrings.get("crvm_phase_saving_source"), currentTaskMediaId = "", currentTaskPrompt = "", currentTaskDetail = "", currentTaskActivityAt = System.currentTimeMillis(), currentTaskFinishedAt = 0L, currentTaskResult = null, currentTaskSource = null, currentTaskProgress = 0, currentTaskLog = "", currentTaskSteps = emptyList(), pendingQuestion = null, error = null) }
    try {
        val saved = repository.save(session.sessionId, title)
        val denseText = saved.first
        val denseChars = saved.second
        // A blank source text falls back to a default label
        val updated = session.copy(spineTitle = if (sourceText.isBlank()) "\u7c98\u8d34\u539f\u6587" else sourceText, denseEncyclopediaText = denseText, denseEncyclopediaPageIndex = 0, denseEncyclopediaCharCount = denseChars, denseEncyclopediaCheckedAtMillis = System.currentTimeMillis())
        exportSession(updated)
        state.update { it.copy(current = updated, currentTaskStage = MenuBookStrings.get("crvm_phase_source_saved"), message = MenuBookStrings.get("crvm_source_saved")) }
        // The reload is not joined, so it may still be running when finally clears busy.
        loadInitial()
    } catch (e: CancellationException) {
        // Records the stopped stage before rethrowing.
        state.update { it.copy(currentTaskStage = MenuBookStrings.get("crvm_phase_save_source_stopped")) }
        throw e
    } catch (e: Exception) {
        reportError(e)
    } finally {
        state.update { it.copy(busy = false) }
    }
}

/** The paste/import job as the view model builds it: (session, source text, source name). */
internal class SaveSourceCoroutine(
    private val viewModel: CreationViewModel,
    private val session: CreationSession,
    private val text: String,
    private val name: String?,
) {
    suspend fun invoke() = viewModel.saveSource(session, text, name.orEmpty())
}
