package app.ralbelix.chat2

import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.extension.ExtensionHost
import kotlinx.serialization.json.JsonObject

/**
 * The chat's way of building an [ExtensionEvent] with named arguments (the Java class has none):
 * the event's name comes as `name` or `type`, its payload as `payload` or `data` (an empty object
 * when none is given).
 */
fun ExtensionEvent(
    name: String? = null,
    type: String? = null,
    payload: JsonObject? = null,
    data: JsonObject? = null,
    extensionId: String? = null,
): ExtensionEvent = ExtensionEvent(
    requireNotNull(name ?: type) { "event name" },
    extensionId,
    payload ?: data ?: JsonObject(emptyMap()),
)

/**
 * Publishes a chat event to the extensions: the host records it for its listeners and hands it to every loaded
 * page (the enabled extensions and the open character's scripts: window.__ralbelixDispatch).
 */
fun ExtensionHost.dispatch(event: ExtensionEvent) {
    emit(event, null)
}

/** Same as [dispatch]; the chat's files use both names. */
fun ExtensionHost.emit(event: ExtensionEvent) {
    emit(event, null)
}

/**
 * The chat's events for the extensions, each with the payload {"args": [...]} (the code names this
 * helper ChatExtensionEvents, ExtensionSupport, ExtensionBridge, ExtensionDispatcher and
 * extensionHooks):
 * - a changed message: "user_message_rendered" or "character_message_rendered" by its role, with
 *   its index and what changed it ("edit", "swipe"), as GenerationChunkHandler does for a reply;
 * - an opened session: "chat_id_changed" with the session id (closing sends it with "");
 * - its messages shown: "chat_loaded" with the number of messages.
 */
object ChatExtensionEvents {
    /** A call argument as JSON: null, numbers, booleans and strings as such, JSON as it is, anything else as its text. */
    @JvmStatic
    fun toJsonElement(value: Any?): kotlinx.serialization.json.JsonElement = when (value) {
        null -> kotlinx.serialization.json.JsonNull
        is kotlinx.serialization.json.JsonElement -> value
        is Number -> kotlinx.serialization.json.JsonPrimitive(value)
        is Boolean -> kotlinx.serialization.json.JsonPrimitive(value)
        is String -> kotlinx.serialization.json.JsonPrimitive(value)
        else -> kotlinx.serialization.json.JsonPrimitive(value.toString())
    }

    private fun args(vararg values: Any?): JsonObject =
        JsonObject(mapOf("args" to kotlinx.serialization.json.JsonArray(values.map { toJsonElement(it) })))

    @JvmStatic
    fun emitMessageEvent(host: ExtensionHost, messageId: Int, message: app.ralbelix.core.model.ChatMessage, trigger: String) {
        val name = if (message.role == model.MessageRole.User) "user_message_rendered" else "character_message_rendered"
        host.dispatch(ExtensionEvent(name, null, args(messageId, trigger)))
    }

    @JvmStatic
    fun dispatchSwipe(host: ExtensionHost, index: Int, message: app.ralbelix.core.model.ChatMessage, trigger: String) =
        emitMessageEvent(host, index, message, trigger)

    @JvmStatic
    fun notifyChatLoaded(host: ExtensionHost, session: app.ralbelix.core.model.ChatSession) {
        host.dispatch(ExtensionEvent("chat_id_changed", null, args(session.id)))
    }

    @JvmStatic
    fun notifySessionChanged(host: ExtensionHost, session: app.ralbelix.core.model.ChatSession) = notifyChatLoaded(host, session)

    @JvmStatic
    fun dispatch(host: ExtensionHost, session: app.ralbelix.core.model.ChatSession) = notifyChatLoaded(host, session)

    @JvmStatic
    fun notifyMessagesLoaded(host: ExtensionHost, messages: List<*>?) {
        host.dispatch(ExtensionEvent("chat_loaded", null, args(messages?.size ?: 0)))
    }

    @JvmStatic
    fun notify(host: ExtensionHost, messages: List<*>?) = notifyMessagesLoaded(host, messages)

    /** A character was opened in the chat: "character_loaded" with its id and name. */
    @JvmStatic
    fun onContextAttached(host: ExtensionHost, character: app.ralbelix.core.model.CharacterCard) {
        host.dispatch(ExtensionEvent("character_loaded", null, args(character.id, character.name)))
    }

    /** Its session was opened (see [notifyChatLoaded]). */
    @JvmStatic
    fun onSessionOpen(host: ExtensionHost, session: app.ralbelix.core.model.ChatSession) = notifyChatLoaded(host, session)

    /** The world entries of the opened chat: "worldinfo_updated" with their number. */
    @JvmStatic
    fun onWorldEntriesLoaded(host: ExtensionHost, entries: List<*>?) {
        host.dispatch(ExtensionEvent("worldinfo_updated", null, args(entries?.size ?: 0)))
    }
}

typealias ExtensionSupport = ChatExtensionEvents
typealias ExtensionBridge = ChatExtensionEvents
typealias ExtensionDispatcher = ChatExtensionEvents
typealias ExtensionHooks = ChatExtensionEvents
