package app.ralbelix.chat2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.ralbelix.creation.getLocalizedString

/**
 * Waits for [job], then runs [block]. Cancellation is passed on; any other failure is
 * reported to [onError] as a localized message instead of being thrown.
 */
fun updateGuardJob(
    job: Job,
    block: suspend () -> Unit,
    onError: (String) -> Unit
): suspend CoroutineScope.() -> Unit = {
    try {
        // join returns however the job ends, so block runs even after a failed job.
        job.join()
        block()
    } catch (e: CancellationException) {
        // CancellationException is itself an Exception, so it is caught first and rethrown rather
        // than reported.
        throw e
    } catch (e: Exception) {
        onError(getLocalizedString("chatrt_update_incomplete", e.message))
    }
}
