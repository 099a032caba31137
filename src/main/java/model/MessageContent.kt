package model

import app.ralbelix.core.model.ChatMessage
import kotlinx.serialization.json.JsonElement

/**
 * What a stored message says: its text without the reasoning block a reply may open with
 * (<think>...</think>, see ReasoningParser) and that reasoning; and the generation diagnostics a
 * reply keeps in its extra ("diagnostics", the prompt's lines; "usage", the provider's response
 * usage), which the message menu exports.
 */
object MessageContent {
    class Parsed(@JvmField val text: String, @JvmField val reasoning: String)

    @JvmStatic
    fun parse(message: ChatMessage): Parsed {
        val parts = ReasoningParser.parse(message.content)
        return Parsed(parts.body, parts.reasoning)
    }

    /** The prompt diagnostics of a reply ([response] false) or the provider's response usage (true); null when it has none. */
    @JvmStatic
    fun diagnostics(message: ChatMessage, response: Boolean): JsonElement? =
        message.extra[if (response) "usage" else "diagnostics"]
}
