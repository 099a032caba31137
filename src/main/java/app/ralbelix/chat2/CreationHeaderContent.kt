/*
 * Turns a CompletableFuture into a suspend call: run registers a completion callback that resumes
 * the coroutine with Unit after either success or failure.
 */
package app.ralbelix.chat2

import java.util.concurrent.CompletableFuture
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until [future] completes, whatever its outcome. */
internal class CreationHeaderContent(
    private val future: CompletableFuture<*>,
) {
    suspend fun run() {
        suspendCancellableCoroutine<Unit> { continuation ->
            future.whenComplete { _, _ -> continuation.resume(Unit) }
        }
    }
}
