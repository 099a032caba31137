/*
 * Finishes a user message edit. It dispatches the same three edit events as
 * editMessageEventCoroutine, then sends the edited content again as a user message. The work
 * happens only if the view model still shows the session the edit was made in. EditMessageSession
 * captures every argument and runs this as a suspend function of a CoroutineScope, so it can be
 * launched as a coroutine body.
 */
package app.ralbelix.chat2

import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.ChatSession
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import model.MessageRole

suspend fun editMessageSession(viewModel: ChatViewModel, session: ChatSession, messageId: Int, message: ChatMessage, content: String, attachments: List<Any>) {
    val extensionHost = viewModel.extensionHost
    // If the user has switched sessions, or no session is open, the function returns here: no
    // events are sent and nothing is resent.
    if (viewModel.stateFlow.value.session?.id != session.id) {
        return
    }

    run {
        // The payload is {"args":[messageId]}; for example, id 12 yields {"args":[12]}.
        val args1 = arrayOf<Any>(messageId)
        val jsonObject1 = LinkedHashMap<String, JsonElement>()
        val array1 = ArrayList<JsonElement>()

        for (arg in args1) {
            array1.add(ChatExtensionEvents.toJsonElement(arg))
        }
        jsonObject1["args"] = JsonArray(array1)

        val argsJson1 = JsonObject(jsonObject1)

        extensionHost.dispatch(ExtensionEvent("message_edited", payload = argsJson1))
    }

    run {
        val args2 = arrayOf<Any>(messageId)
        val jsonObject2 = LinkedHashMap<String, JsonElement>()
        val array2 = ArrayList<JsonElement>()

        for (arg in args2) {
            array2.add(ChatExtensionEvents.toJsonElement(arg))
        }
        jsonObject2["args"] = JsonArray(array2)

        val argsJson2 = JsonObject(jsonObject2)

        extensionHost.dispatch(ExtensionEvent("message_updated", payload = argsJson2))
    }

    // This comes after the two id-only events, so listeners see message_edited and message_updated
    // before the full message.
    ChatExtensionEvents.emitMessageEvent(extensionHost, messageId, message, "edit")
    // The resend runs last, once every edit event has gone out, and always uses the User role
    // regardless of the original message's role.
    viewModel.dispatchSend(content, attachments, MessageRole.User)
}

/**
 * The edit of a user message as CreationUpdateAction launches it after the truncated session is
 * saved (MemoryStrategy.launch): the edit events, then the edited text is sent again.
 */
class EditMessageSession(
    private val viewModel: ChatViewModel,
    private val session: ChatSession,
    private val messageId: Int,
    private val message: ChatMessage,
    private val content: String,
    private val attachments: List<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        editMessageSession(viewModel, session, messageId, message, content, attachments)
    }
}
