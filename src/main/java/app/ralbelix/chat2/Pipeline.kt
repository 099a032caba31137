/*
 * Deletes messages and edits single message fields for the session in a ChatUiState. Both
 * operations copy the message list, change one entry, build a session copy and hand it to the
 * MemoryStrategy. They return false and change nothing when there is no session or the index is
 * out of range. A delete tells the callback before asking the store to replace the session. A
 * field edit waits on whatever handle saveSession returns.
 */
package app.ralbelix.chat2

import app.prompt.PromptEngine
import app.ralbelix.core.model.copy
import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.ChatSession
import model.MessageRole
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Deletes and edits individual messages of the current chat session.
 */
class ChatViewModelEditingActions(
    val sessionStore: MemoryStrategy,
    val actions: PromptEngine,
) {
    /** The view model's names for the two parts (ChatViewModel reads editor.sessionRuntime / editor.promptEngine). */
    val sessionRuntime: MemoryStrategy get() = sessionStore

    val promptEngine: PromptEngine get() = actions

    /**
     * Returns true once the change has been handed to the callback and the store; what the store
     * does with it is not checked here.
     */
    fun deleteMessage(
        index: Int,
        current: ChatUiState,
        callback: SessionCallback,
    ): Boolean {
        val session = current.session ?: return false
        if (index < 0 || index >= current.messages.size) return false
        val mutable = current.messages.toMutableList()
        mutable.removeAt(index)
        val updated = session.copy(messages = mutable)
        // The callback sees the new session before replaceSession runs, so the UI can update even
        // if the store finishes later.
        callback.onSessionChanged(updated)
        sessionStore.replaceSession(session, updated, callback)
        return true
    }

    /**
     * The update also returns false when the "data" value is not a JSON object; every other field
     * name leads to a save and true.
     */
    suspend fun updateMessageField(
        index: Int,
        field: String,
        value: String,
        current: ChatUiState,
        updater: ChatStateUpdater,
    ): Boolean {
        val session = current.session ?: return false
        val mutable = current.messages.toMutableList()
        if (index < 0 || index >= mutable.size) return false
        val message: ChatMessage = mutable[index]
        // Field names and role values are matched case-insensitively, and an unknown role keeps
        // the current one. is_hidden accepts only exactly "true" or "false" and otherwise keeps
        // the old flag.
        val updatedMessage = when (field.lowercase()) {
            "name" -> message.copy(name = value)
            "role" -> message.copy(role = when (value.lowercase()) {
                "user" -> MessageRole.User
                "assistant" -> MessageRole.Assistant
                "system" -> MessageRole.System
                "character" -> MessageRole.Character
                else -> message.role
            })
            "mes", "message" -> {
                // A message with no swipes is treated as having one swipe equal to its content.
                // With content "hi", no swipes and swipeId 3, the index is clamped to 0 and the
                // result is swipes [value], swipeId 0.
                val swipes = message.swipes.ifEmpty { listOf(message.content) }.toMutableList()
                val activeIndex = message.swipeId.coerceIn(0, swipes.lastIndex)
                swipes[activeIndex] = value
                message.copy(
                    content = value,
                    swipes = swipes,
                    swipeId = activeIndex,
                )
            }

            "swipe_id" -> {
                val swipes = message.swipes.ifEmpty { listOf(message.content) }
                // A numeric value is clamped into range: with 3 swipes, "7" selects index 2, and
                // the content becomes that swipe's text.
                val targetIndex = value.toIntOrNull()?.coerceIn(0, swipes.lastIndex) ?: message.swipeId
                message.copy(
                    content = swipes[targetIndex],
                    swipeId = targetIndex,
                    swipes = swipes,
                )
            }

            "is_hidden" -> message.copy(
                isHidden = value.toBooleanStrictOrNull() ?: message.isHidden,
            )

            "data" -> {
                // Text that is not valid JSON, or JSON that is not an object, ends the whole
                // update with false and saves nothing.
                val parsed = runCatching { Json.parseToJsonElement(value) as? JsonObject }.getOrNull()
                    ?: return false
                val parts = message.variables.toMutableList()
                // Pads the list with empty objects up to the active swipe: with swipeId 2 and no
                // variables, three entries exist and index 2 gets the parsed object.
                while (parts.size <= message.swipeId) parts.add(JsonObject(LinkedHashMap()))
                parts[message.swipeId] = parsed
                message.copy(variables = parts)
            }

            "extra" -> {
                // Unlike "data", an unparsable value here keeps the old extra and still saves.
                val parsed = runCatching { Json.parseToJsonElement(value) as? JsonObject }.getOrNull()
                message.copy(extra = parsed ?: message.extra)
            }

            else -> {
                // Any other field name becomes a string entry in extra, replacing an existing key
                // with the same name.
                val extra = buildJsonObject {
                    message.extra.forEach { (k, v) -> put(k, v) }
                    put(field, value)
                }
                message.copy(extra = extra)
            }
        }
        mutable[index] = updatedMessage
        val updated = session.copy(messages = mutable)
        // When saveSession returns null there is nothing to wait for, and the function returns
        // true straight away.
        sessionStore.saveSession(session, updated, updater)?.join()
        return true
    }
}
