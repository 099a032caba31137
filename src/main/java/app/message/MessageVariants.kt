package app.message

import app.ralbelix.core.model.ChatMessage
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The variants (swipes) of a message: [ChatMessage.swipes] holds every alternative text,
 * [ChatMessage.swipeId] the shown one, and the per-variant lists ([ChatMessage.swipeInfo],
 * [ChatMessage.variables]) are indexed like the swipes. Each swipeInfo entry keeps the variant's own
 * extra as `{"extra": {...}}`; the keys of [activeKeys] are the ones that belong to the shown
 * variant, so they are swapped when another variant is shown.
 */
object MessageVariants {
    /** The extra keys a reply writes for itself (its reasoning, the generation diagnostics and usage). */
    @JvmField
    val activeKeys: Set<String> = setOf("reasoning", "diagnostics", "usage")

    /**
     * [message] with consistent variant lists: a message without swipes gets its content as the one
     * variant; swipeInfo and variables are padded to the number of swipes, the shown variant's
     * swipeInfo entry taking the message's current active extra keys.
     */
    @JvmStatic
    fun normalized(message: ChatMessage): ChatMessage {
        val swipes = if (message.swipes.isEmpty()) listOf(message.content) else message.swipes
        val index = message.swipeId.coerceIn(0, swipes.lastIndex)
        val activeExtra = JsonObject(message.extra.filterKeys { it in activeKeys })
        val info = List(swipes.size) { i ->
            message.swipeInfo.getOrNull(i) ?: if (i == index) JsonObject(mapOf("extra" to activeExtra)) else JsonObject(emptyMap())
        }
        val variables = List<JsonElement>(swipes.size) { i -> message.variables.getOrNull(i) ?: JsonObject(emptyMap()) }
        return message.copy(swipes = swipes, swipeId = index, swipeInfo = info, variables = variables)
    }

    /**
     * Adds [text] as a new variant of [message] and shows it; [activeExtra] is the new variant's own
     * extra (it replaces the active keys of the message's extra).
     */
    @JvmStatic
    fun addVariant(message: ChatMessage, text: String, activeExtra: JsonObject): ChatMessage {
        val base = normalized(message)
        val swipes = base.swipes + text
        val extra = JsonObject(base.extra.filterKeys { it !in activeKeys } + activeExtra.filterKeys { it in activeKeys })
        return base.copy(
            content = text,
            swipes = swipes,
            swipeId = swipes.lastIndex,
            swipeInfo = base.swipeInfo + JsonObject(mapOf("extra" to activeExtra)),
            variables = base.variables + JsonObject(emptyMap()),
            extra = extra,
        )
    }
}
