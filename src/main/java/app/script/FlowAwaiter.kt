/*
 * Suspends until the deferred completes, then returns its value or rethrows its failure.
 */
package app.script

import kotlinx.coroutines.Deferred

internal suspend fun flowAwaiter(deferred: Deferred<*>): Any? {
    return deferred.await()
}
