/*
 * Waits for the deferred and returns true; a failure propagates as an exception.
 */
package app.script

import kotlinx.coroutines.Deferred

suspend fun WaitForScopeContinuation(deferred: Deferred<*>): Boolean {
    deferred.await()
    return true
}
