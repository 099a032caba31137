/*
 * Converts the current creation session to another prompt kind and saves both versions. It returns
 * early when there is no session, a save is running, or the kind is unchanged. Otherwise it marks
 * the state busy, checks the session, builds the next session, and renders and stores an optional
 * cover. It then exports the old and new sessions, resets the UI state around the new one and
 * reloads. Errors other than cancellation go to reportError, and busy is cleared in every case.
 */
package app.creation.flow

import app.ralbelix.feature.creation.CreationSessionBuilder
import app.ralbelix.creation.getLocalizedString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal suspend fun CharacterCreationViewModel.saveSessionImpl(kind: PromptKind) {
    val session = state.value.current ?: return
    // A second call during a save, or a call asking for the kind the session already has, changes
    // nothing.
    if (state.value.busy || kind == session.kind) return
    fun setBusy(value: Boolean) = state.update { it.copy(busy = value) }
    // Setting busy and clearing the previous error in one update keeps the UI from showing a stale
    // message while the save runs.
    state.update { it.copy(busy = true, errorMessage = null) }
    try {
        if (kind == PromptKind.Character) {
            buildWorldBook(session)
        } else if (session.draft.name.isBlank()) {
            throw IllegalArgumentException(getLocalizedString("crvm_error_name_required"))
        }

        val nextSession = CreationSessionBuilder.forKind(session, kind)
        val cover = session.coverPrompt
            .takeIf { it.isNotBlank() }
            ?.let { repository.renderCover(session.sessionId, it) }
        // The cover is rendered under the old session id but saved under the new one, on the IO
        // dispatcher; a blank coverPrompt leaves both cover and coverPath null.
        val coverPath = cover?.let {
            withContext(Dispatchers.IO) { repository.saveCover(it, nextSession.sessionId) }
        }
        val nextWithCover = coverPath?.let { nextSession.copy(coverPath = it) } ?: nextSession
        exportSession(session)
        exportSession(nextWithCover)
        // A fresh state that only carries over the loaded records.
        state.update {
            CreationUiState(
                records = it.records,
                current = nextWithCover,
                coverPreviewPng = if (kind == PromptKind.Character) cover else null,
            )
        }
        loadInitial()
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Exception) {
        reportError(cause)
    } finally {
        // Runs after the fresh state is built, so busy ends false whether the save succeeded,
        // failed or was cancelled.
        setBusy(false)
    }
}

/** The convert job as Java builds it: (view model, target kind, continuation). */
class SaveSessionContinuation(
    private val viewModel: CharacterCreationViewModel,
    private val kind: PromptKind,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope and completion arguments go unused; the call simply runs the save in the caller's
     * coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.saveSessionImpl(kind)
}
