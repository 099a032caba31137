/*
 * Collects the chat cache, and each emitted session id triggers a session-mode re-read.
 */
package app.ralbelix.chat2

import kotlinx.coroutines.CoroutineScope

internal class RereadCoroutine(
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.dataStore.chatCache.collect(PresetRereader(viewModel, scope, 0))
    }
}
