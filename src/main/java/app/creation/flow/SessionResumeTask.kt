/*
 * Saves the session through the owner and then reloads initial data. Failures are reported and
 * cancellation is rethrown.
 */
package app.creation.flow

import app.ralbelix.feature.creation.CreationSession
import kotlin.coroutines.cancellation.CancellationException

internal class SessionResumeTask(private val owner: CreationViewModel, private val session: CreationSession) {
    suspend fun invoke() = run()

    suspend fun run() {
        try {
            owner.updateSession(session)
        } catch (e: CancellationException) {
            throw e
        } catch (err: Exception) {
            owner.reportError(err)
            // A failed save stops here, so loadInitial runs only after a successful update.
            return
        }
        try {
            owner.loadInitial()
        } catch (e: CancellationException) {
            throw e
        } catch (err: Exception) {
            owner.reportError(err)
        }
    }
}
