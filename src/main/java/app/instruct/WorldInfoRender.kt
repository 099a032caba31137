package app.instruct

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * One activated world-info entry handed to the template pass (PromptStep kind 0, when the built-in
 * EJS-template extension renders world info): the entry's id, its content after macros and regex
 * scripts, its raw JSON, and optionally the template page and the variable scopes to evaluate it in
 * (without them it runs in empty scopes, on the local interpreter).
 */
class EditorParams @JvmOverloads constructor(
    @JvmField val entryId: String,
    @JvmField val content: String,
    @JvmField val raw: JsonObject?,
    @JvmField val engine: OutletPromptInjector? = null,
    @JvmField val localVariables: Map<String, JsonElement>? = null,
    @JvmField val globalVariables: Map<String, JsonElement>? = null,
    @JvmField val chatVariables: Map<String, JsonElement>? = null,
) {
    /** The form the Java callers use: [defaults] is the bit set of the trailing arguments left at their defaults. */
    constructor(
        entryId: String, content: String, raw: JsonObject?, engine: OutletPromptInjector?,
        localVariables: Map<String, JsonElement>?, globalVariables: Map<String, JsonElement>?,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(entryId, content, raw, engine, localVariables, globalVariables, null)

    /** [content] with its templates evaluated for [macroContext] (the card, persona and chat positions). */
    fun render(macroContext: MacroContext): WorldInfoRender {
        val local = PromptTemplateUtils.copyVariables(localVariables)
        val global = PromptTemplateUtils.copyVariables(globalVariables)
        val chat = PromptTemplateUtils.copyVariables(chatVariables)
        val state = PromptTemplateState(
            macroContext, local, global, chat, LinkedHashMap(local), LinkedHashMap(global), LinkedHashMap(chat),
            listOf(PromptMessageInput("world_info:$entryId", content)), "", emptyList(),
        )
        PromptTemplateUtils.prepare(state)
        val text = PromptTemplateUtils.evaluate(content, state, engine, false, null)
        return WorldInfoRender(entryId, text, state.warnings.toList())
    }
}

/** The rendered text of a world-info entry and the warnings the template pass met. */
class WorldInfoRender(@JvmField val entryId: String, @JvmField val text: String, @JvmField val warnings: List<String>)
