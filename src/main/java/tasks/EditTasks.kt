package tasks

import app.ralbelix.chat2.EditMessageEventCoroutine
import app.ralbelix.core.model.ChatMessage
import kotlinx.coroutines.CoroutineScope

/**
 * What CreationUpdateAction launches after an edited message's session is saved (MemoryStrategy.launch): the edit
 * events of [message]. [kind] is the launch site's (1, the edit of a message that is not the user's).
 */
class EditMessageCoroutine(
    private val events: EditMessageEventCoroutine,
    private val message: ChatMessage,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events(message)
    }
}
