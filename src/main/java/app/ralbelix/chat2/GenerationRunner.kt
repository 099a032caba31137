package app.ralbelix.chat2

import app.instruct.MacroContext
import app.instruct.MacroExpander
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.GenerationPreset
import app.script.SwitchLambda
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import model.MessageRole
import model.Parts

/**
 * Turns a finished generation into a chat message (SessionTask kind 0): the reply is cut at the
 * preset's first stop string, optionally cleaned of the control-marker lines a model leaves outside
 * code fences (SwitchLambda kind 18 is the line filter), and its macros are expanded.
 */
object GenerationRunner {
    /** A code-fence line: group 1 the run of three or more backticks or tildes, group 2 the rest (the info string). */
    @JvmField
    val fenceRegex = R2.n_2("^ {0,3}(`{3,}|~{3,})(.*)$")

    /** A line holding only a chat-template control marker (<|im_end|>, [INST], </s>, ### Response: ...). */
    @JvmField
    val markerRegex = R2.n_2(
        "^\\s*(?:<\\|[A-Za-z0-9_]+\\|>|\\[/?INST\\]|</?s>|###\\s*(?:Instruction|Response|Input|System)\\s*:?)\\s*$",
    )

    /** [text] without the marker lines outside code fences; lines inside a fence are all kept. */
    @JvmStatic
    fun dropMarkerLines(text: String): String {
        val keep = SwitchLambda(18, Ref.ObjectRef<Char?>(), Ref.IntRef())
        return text.lines().filter { keep.invoke(it) as Boolean }.joinToString("\n")
    }

    /** [text] up to the first of [stops] it contains (the whole text when none occurs). */
    @JvmStatic
    fun cutAtStop(text: String, stops: List<String>): String {
        val cut = stops.filter { it.isNotEmpty() }.map { text.indexOf(it) }.filter { it >= 0 }.minOrNull()
        return if (cut == null) text else text.substring(0, cut)
    }

    /**
     * The message for a reply: [id] the message id, [swipeId] the reply's swipe index, [clean]
     * whether marker lines are dropped. The sender's name is the card's; the reasoning and the
     * status of [parts], when not blank, go into the message's extra.
     */
    @JvmStatic
    fun create(
        parts: Parts, role: MessageRole, card: CharacterCard?, preset: GenerationPreset?, id: String,
        swipeId: Int, clean: Boolean, macroContext: MacroContext?,
    ): ChatMessage {
        var body = cutAtStop(parts.body, preset?.stop ?: emptyList())
        if (clean) body = dropMarkerLines(body)
        if (macroContext != null) body = MacroExpander().expand(body, macroContext)
        body = body.trim()
        val extra = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()
        if (parts.reasoning.isNotBlank()) extra["reasoning"] = JsonPrimitive(parts.reasoning)
        if (parts.status.isNotBlank()) extra["status"] = JsonPrimitive(parts.status)
        return ChatMessage(
            id = id,
            role = role,
            name = card?.name ?: "",
            content = body,
            timestamp = System.currentTimeMillis(),
            swipeId = swipeId,
            extra = JsonObject(extra),
        )
    }
}
