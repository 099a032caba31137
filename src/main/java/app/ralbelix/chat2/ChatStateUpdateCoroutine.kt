/*
 * Forwards every value emitted by the storage cache to the view model's onCacheChanged, suspending
 * until collection ends or is cancelled.
 */
package app.ralbelix.chat2

import kotlinx.coroutines.CoroutineScope

suspend fun ChatStateUpdateCoroutine(scope: CoroutineScope, viewModel: ChatViewModel) {
    viewModel.storage.cache.collect { value ->
        viewModel.onCacheChanged(scope, value)
    }
}
