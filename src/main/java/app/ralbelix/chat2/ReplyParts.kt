package app.ralbelix.chat2

import app.prompt.PromptEngine
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.core.model.Persona
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import model.MessageRole
import model.Parts

/**
 * A reply message as the reply handler builds it: the given text is its only variant
 * ([alternativeTexts], the shown one [swipeIndex]); the prompt's diagnostics lines ([toolCalls])
 * are kept in its extra as "diagnostics".
 */
fun ChatMessage(
    id: String,
    role: MessageRole,
    name: String,
    content: String,
    timestamp: Long,
    swipeIndex: Int = 0,
    alternativeTexts: List<String> = listOf(content),
    toolCalls: List<Any?> = emptyList(),
): ChatMessage {
    val extra = if (toolCalls.isEmpty()) JsonObject(emptyMap())
    else JsonObject(mapOf("diagnostics" to JsonArray(toolCalls.map { JsonPrimitive(it?.toString()) })))
    return ChatMessage(id = id, role = role, name = name, content = content, timestamp = timestamp,
        swipes = alternativeTexts, swipeId = swipeIndex, extra = extra)
}

/** Who a reply is processed for: the card, the session, the user's name and persona. */
class PromptCharacter(
    @JvmField val card: CharacterCard,
    @JvmField val session: ChatSession,
    @JvmField val userName: String,
    @JvmField val persona: Persona?,
)

fun toPromptCharacter(card: CharacterCard, session: ChatSession, userName: String, persona: Persona?): PromptCharacter =
    PromptCharacter(card, session, userName, persona)

/** A processed reply: its text with the macros expanded, and the template variables it set. */
class ProcessedReply(@JvmField val text: String, @JvmField val variables: JsonElement)

/**
 * Processes a reply of [role] before it is stored: its macros ({{char}}, {{user}} ...) are expanded
 * for [character] and the user, and the prompt engine's local template variables are taken
 * along (they go into the session's variables).
 */
fun process(
    engine: PromptEngine,
    text: String,
    @Suppress("UNUSED_PARAMETER") role: MessageRole,
    character: CharacterCard,
    @Suppress("UNUSED_PARAMETER") preset: GenerationPreset,
    target: PromptCharacter,
): ProcessedReply {
    val expanded = engine.expand(text, character, target.userName)
    return ProcessedReply(expanded, engine.variableSnapshot().local ?: JsonObject(emptyMap()))
}

/** A regenerated reply as a new variant of [message]: it is added to the variants and shown. */
fun withText(message: ChatMessage, text: String): ChatMessage {
    // Normalized first, so the shown variant keeps its own reasoning and usage in its swipe_info.
    val base = app.message.MessageVariants.normalized(message)
    val swipes = base.swipes + text
    return base.copy(content = text, swipes = swipes, swipeId = swipes.lastIndex, variables = base.variables + JsonObject(emptyMap()))
}

/** A reply with what came with it: the parsed reasoning, the raw text, the provider's reasoning and usage. */
class MergedReply(
    @JvmField val message: ChatMessage,
    @JvmField val parts: Parts,
    @JvmField val rawText: String,
    @JvmField val apiReasoning: String?,
    @JvmField val usage: JsonObject?,
    @JvmField val regenerated: Boolean,
)

fun merge(message: ChatMessage, parts: Parts, rawText: String, apiReasoning: String?, usage: JsonObject?, regenerated: Boolean): MergedReply =
    MergedReply(message, parts, rawText, apiReasoning, usage, regenerated)

/**
 * The stored message of a reply: its extra gains "reasoning" (the parsed reasoning, when there is
 * any) and "usage" (the provider's token usage, when reported); a regenerated reply also keeps its
 * reasoning per variant in "swipe_info".
 */
fun toChatMessage(reply: MergedReply): ChatMessage {
    val message = reply.message
    val extra = LinkedHashMap<String, JsonElement>(message.extra)
    if (reply.parts.reasoning.isNotBlank()) extra["reasoning"] = JsonPrimitive(reply.parts.reasoning) else extra.remove("reasoning")
    if (reply.usage != null) extra["usage"] = reply.usage
    var swipeInfo = message.swipeInfo
    if (reply.regenerated) {
        val info = swipeInfo.toMutableList()
        while (info.size <= message.swipeId) info.add(JsonObject(emptyMap()))
        info[message.swipeId] = JsonObject(mapOf("extra" to JsonObject(extra)))
        swipeInfo = info
    }
    return message.copy(extra = JsonObject(extra), swipeInfo = swipeInfo)
}
