package app.instruct

import app.ralbelix.core.prompt.PromptMessage
import app.ralbelix.core.prompt.PromptTemplateVariableUpdates
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import model.MessageRole

/**
 * One text the prompt was built from (a preset prompt, a card field, a world-info entry ...), as
 * the template pass sees it: [content] may hold [GENERATE...] and @INJECT blocks (CharacterStorage
 * parses them into instructions) and templates can read it under [source].
 */
class PromptMessageInput @JvmOverloads constructor(
    @JvmField val source: String,
    @JvmField val content: String,
    @JvmField val role: MessageRole? = null,
)

/**
 * What a template learns about the chat message it is evaluated in (PromptRenderer gives it to
 * non-system "chat" messages only): its chat index, whether it is the last message of the prompt,
 * whether the user wrote it, and the speaker's name.
 */
class ChatMessageInfo(
    @JvmField val index: Int,
    @JvmField val isLast: Boolean,
    @JvmField val isUser: Boolean,
    @JvmField val name: String?,
)

/**
 * The input of one template pass (PromptRenderer.render): the built prompt [messages], the
 * [inputs] they came from (their instruction blocks are injected), the chat's [metadata] (local
 * variables under promptTemplateLocalVariables / promptTemplateVariables / variables /
 * tavernVariables, globals under promptTemplateGlobalVariables), the [chatMessages] of the chat,
 * the [macroContext] of the build, the [chatVariables], [overrideInputs] that replace [inputs] as
 * templates see them (when not empty), and the UI [language].
 */
class PromptTemplateRequest @JvmOverloads constructor(
    @JvmField val messages: List<PromptMessage>,
    @JvmField val inputs: ArrayList<PromptMessageInput>,
    @JvmField val metadata: JsonObject,
    @JvmField val chatMessages: ArrayList<PromptTemplateChatMessage>,
    @JvmField val macroContext: MacroContext,
    @JvmField val chatVariables: JsonElement? = null,
    @JvmField val overrideInputs: ArrayList<PromptMessageInput> = ArrayList(),
    @JvmField val language: String = "",
)

/**
 * The output of a template pass: the rendered [messages], the [warnings] met on the way, and the
 * [variableUpdates] (a scope is null when its variables did not change).
 */
class PromptTemplateResult @JvmOverloads constructor(
    @JvmField val messages: List<PromptMessage>,
    @JvmField val warnings: List<String> = emptyList(),
    @JvmField val variableUpdates: PromptTemplateVariableUpdates = PromptTemplateVariableUpdates(null, null, null),
)

/**
 * The working state of one template pass. Evaluation changes only the working scopes
 * ([localVariables], [globalVariables], [chatVariables], [extraVariables]); the originals are kept
 * to tell at the end which scopes changed. [extraVariables] holds the per-render values templates
 * read by name (filled by PromptTemplateUtils.prepare, added to by define(...)).
 */
class PromptTemplateState(
    @JvmField val macroContext: MacroContext,
    @JvmField val localVariables: LinkedHashMap<String, JsonElement>,
    @JvmField val globalVariables: LinkedHashMap<String, JsonElement>,
    @JvmField val chatVariables: LinkedHashMap<String, JsonElement>,
    @JvmField val originalLocalVariables: LinkedHashMap<String, JsonElement>,
    @JvmField val originalGlobalVariables: LinkedHashMap<String, JsonElement>,
    @JvmField val originalChatVariables: Map<String, JsonElement>,
    @JvmField val inputs: List<PromptMessageInput>,
    @JvmField val language: String,
    @JvmField val chatMessages: List<PromptTemplateChatMessage>,
    extraVariables: LinkedHashMap<String, JsonElement>? = null,
) {
    @JvmField
    val extraVariables: LinkedHashMap<String, JsonElement> = extraVariables ?: LinkedHashMap()

    /** The warnings of the pass, in the order met, each once. */
    @JvmField
    val warnings: ArrayList<String> = ArrayList()

    /**
     * The form the Java callers use: [defaults] is the bit set of the trailing arguments left at
     * their defaults; a null [extraVariables] always starts an empty scope.
     */
    constructor(
        macroContext: MacroContext, localVariables: LinkedHashMap<String, JsonElement>,
        globalVariables: LinkedHashMap<String, JsonElement>, chatVariables: LinkedHashMap<String, JsonElement>,
        originalLocalVariables: LinkedHashMap<String, JsonElement>,
        originalGlobalVariables: LinkedHashMap<String, JsonElement>, originalChatVariables: Map<String, JsonElement>,
        inputs: List<PromptMessageInput>, language: String, chatMessages: List<PromptTemplateChatMessage>,
        extraVariables: LinkedHashMap<String, JsonElement>?, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(
        macroContext, localVariables, globalVariables, chatVariables, originalLocalVariables,
        originalGlobalVariables, originalChatVariables, inputs, language, chatMessages, extraVariables,
    )

    fun addWarning(warning: String) {
        synchronized(warnings) { if (warning !in warnings) warnings.add(warning) }
    }
}
