/*
 * Uploads cover image bytes for a session on the IO dispatcher and puts the returned URL into the
 * session. It saves the session and records the URL through the repository, then publishes the new
 * session, its bytes and a confirmation message.
 */
package app.creation.flow

import app.ralbelix.feature.creation.CreationSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

internal class CoverSaveLambda(
    private val viewModel: CharacterCreationViewModel,
    private val session: CreationSession,
    private val coverBytes: ByteArray
) {
    suspend fun dispose() {
        viewModel._state.update { it.copy(working = true, error = null) }
        try {
            val url = withContext(Dispatchers.IO) {
                viewModel.repository.uploadCreationCover(session.id, coverBytes)
            }
            val next = session.copy(coverAssetUrl = url, updatedAt = System.currentTimeMillis())
            // The session is exported before saveCreationCoverUrl runs. If that second call fails,
            // the export already holds the URL, but the state keeps the old session.
            viewModel.exportSession(next)
            withContext(Dispatchers.IO) {
                viewModel.repository.saveCreationCoverUrl(session.id, url)
            }
            val note = getStr("crvm_cover_saved")
            viewModel._state.update {
                it.copy(
                    current = next,
                    currentCoverBytes = coverBytes,
                    message = note
                )
            }
            viewModel.loadInitial()
        } catch (error: CancellationException) {
            // Rethrown so a cancellation is not reported as an error.
            throw error
        } catch (error: Exception) {
            viewModel.reportError(error)
        } finally {
            viewModel._state.update { it.copy(working = false) }
        }
    }
}
