/*
 * Opens a stored session by key into the owner's UI state. It clears the previous session and all
 * live operation fields, then loads and normalizes the session under the owner's mutex, then tries
 * to read its cover image. If the load fails, the error is reported and the state stays cleared.
 * If only the cover read fails, the session is still shown, with the cover message placed in
 * error.
 */
package app.creation.flow

import app.ralbelix.feature.creation.CreationSession
import app.ralbelix.feature.creation.normalizeSession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

class SourceLoadTask(
    private val owner: CreationViewModel,
    private val sourceKey: String,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Launched by the draft card (app/character/CharacterActions kind 2). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val curState: MutableStateFlow<CreationUiState> = owner.state
        // Does nothing while another operation has busy set, so a running extraction's state is
        // not reset.
        if (curState.value.busy) {
            return
        }
        curState.update {
            it.copy(
                session = null,
                coverPreviewPng = null,
                extractionProgress = "",
                operationLabel = "",
                modelPhase = "",
                liveReasoning = "",
                liveOutput = "",
                liveAssistantMessage = "",
                operationStartedAtMillis = 0,
                modelElapsedMillis = 0,
                modelFirstDeltaAtMillis = null,
                modelLastDeltaAtMillis = null,
                modelDeltaCount = 0,
                activeProviderLabel = "",
                pendingEntries = emptyList(),
                selectedEntry = null,
                error = null
            )
        }
        val lock: Mutex = owner.mutex

        val loaded: Result<CreationSession> = runCatching {
            lock.lock()
            try {
                normalizeSession(owner.repository.loadSession(sourceKey))
            } finally {
                // Unlocking in finally releases the mutex even when loading or normalizing throws.
                lock.unlock()
            }
        }
        val loadedSession: CreationSession = loaded.getOrElse { err ->
            owner.reportError(err)
            // Returning here leaves session null from the reset above.
            return
        }
        // A blank cover path means the session has no cover image to preview.
        val img: Result<ByteArray?> = runCatching {
            val coverPath: String? = loadedSession.coverPath.ifBlank { null }
            if (coverPath == null) null else owner.repository.readCover(sourceKey, coverPath)
        }

        // pendingAction is cleared only on success. error holds the cover failure's message, or
        // null.
        curState.update {
            it.copy(
                pendingAction = null,
                session = loadedSession,
                coverPreviewPng = img.getOrNull(),
                error = img.exceptionOrNull()?.message
            )
        }
    }
}
