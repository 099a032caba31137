package chat

import app.ralbelix.chat2.ChatViewModel
import app.ralbelix.chat2.PresetRereader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * `new ChatSyncJob(vm, sessionId, null)` (selection.StateActionLambda kind 4): re-reads session [sessionId] from the
 * storage into the chat state, as backgroundSync does for the open session.
 */
class ChatSyncJob(
    private val viewModel: ChatViewModel,
    private val sessionId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PresetRereader(viewModel, 0).emit(sessionId)
    }
}
