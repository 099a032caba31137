/*
 * Waits on the deferred as flowAwaiter does, returning its value or rethrowing its failure.
 */
package app.script

import kotlinx.coroutines.Deferred

internal suspend fun flowDrainer(deferred: Deferred<*>): Any? {
    return deferred.await()
}
