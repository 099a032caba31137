/*
 * Removes a stored key only if it still holds the expected value, then flushes and releases the
 * token's storage. Failures are logged through the callback. Whatever happens, the strategy's
 * scope is cancelled last.
 */
package app.ralbelix.chat2

import app.ralbelix.core.extension.ExtensionHost
import app.ralbelix.core.extension.RuntimeToken
import app.ralbelix.core.extension.StorageOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import app.ralbelix.creation.getLocalizedString

internal class SessionTokenCleanupTask(
    private val storageKey: String?,
    private val expectedValue: String?,
    private val extensionHost: ExtensionHost,
    private val token: RuntimeToken?,
    private val log: SummaryCallback,
    private val storage: MemoryStrategy,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            try {
                if (storageKey != null && expectedValue != null) {
                    // A key rewritten to another value since then is kept.
                    if (extensionHost.read(storageKey) == expectedValue) {
                        extensionHost.remove(storageKey)
                    }
                }
                val token = token
                if (token != null) {
                    // A failed flush is logged and release still runs. A failure in release itself
                    // jumps to the outer catch, so releaseAll is skipped.
                    try {
                        storage.store.flush(token)
                    } catch (cause: Exception) {
                        log(getLocalizedString("chatrt_exit_pending_writes", cause.message))
                    }
                    storage.store.release(StorageOwner(token.hostInstanceId))
                    // Failures of the final release are ignored.
                    runCatching { storage.store.releaseAll(StorageOwner(token.hostInstanceId)) }
                }
            } catch (cause: Exception) {
                // Failures in the key check or in release are logged with the same message as a
                // failed flush.
                log(getLocalizedString("chatrt_exit_pending_writes", cause.message))
            }
        } finally {
            // Runs even when an error escapes, so the scope is cancelled on every exit.
            storage.scope.cancel()
        }
    }
}
