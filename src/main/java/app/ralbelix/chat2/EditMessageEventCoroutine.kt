/*
 * Announces the edit of one message to the extension host as three events in a fixed order:
 * message_edited, then message_updated, then the message event tagged "edit". The first two carry
 * only the id, and the third also carries the message. EditMessageEventCoroutine captures the view
 * model and id up front and takes the saved message only when it is invoked.
 */
package app.ralbelix.chat2

import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.model.ChatMessage
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.util.LinkedHashMap

suspend fun editMessageEventCoroutine(viewModel: ChatViewModel, message: ChatMessage, messageId: Int) {
    val extensionHost = viewModel.extensionHost

    run {
        // The payload always has the shape {"args":[...]}, with each argument converted by
        // ChatExtensionEvents.toJsonElement, so id 7 yields {"args":[7]}.
        val args1 = arrayOf<Any>(messageId)
        // A LinkedHashMap keeps the keys in insertion order in the serialized object.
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

        for (arg2 in args2) {
            array2.add(ChatExtensionEvents.toJsonElement(arg2))
        }
        jsonObject2["args"] = JsonArray(array2)

        val argsJson2 = JsonObject(jsonObject2)

        extensionHost.dispatch(ExtensionEvent("message_updated", payload = argsJson2))
    }

    // This call comes after both plain dispatches, so listeners receive the id-only events before
    // the full message event.
    ChatExtensionEvents.emitMessageEvent(extensionHost, messageId, message, "edit")
}

/**
 * The edit events of the message at [messageId] as CreationUpdateAction builds them before the edited session is
 * saved; run with the saved message once the save is done (tasks.EditMessageCoroutine).
 */
class EditMessageEventCoroutine(
    private val viewModel: ChatViewModel,
    private val messageId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    /**
     * The message is passed at call time rather than stored, so callers can supply the saved copy.
     */
    suspend operator fun invoke(message: ChatMessage) = editMessageEventCoroutine(viewModel, message, messageId)
}
