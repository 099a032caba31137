package app.prompt

import app.instruct.ActivatedEntry
import app.instruct.InstructFormatter
import app.instruct.InstructPreset
import app.instruct.MacroContext
import app.instruct.PlaceholderPatterns
import app.instruct.ScanResult
import app.instruct.TemplateJsonReader
import app.instruct.TemplateProcessor
import app.instruct.WorldInfoScanner
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.PresetPrompt
import app.ralbelix.core.model.PromptSettings
import app.ralbelix.core.model.WorldBook
import app.ralbelix.core.model.WorldBookEntry
import app.ralbelix.core.model.WorldInfoSettings
import app.ralbelix.core.prompt.PromptBuildRequest
import app.ralbelix.core.prompt.PromptBuildResult
import app.ralbelix.core.prompt.PromptDiagnostics
import app.ralbelix.core.prompt.PromptMessage
import app.ralbelix.core.prompt.PromptTemplateVariableSnapshot
import app.ralbelix.core.prompt.PromptTemplateVariableUpdates
import app.regex.RegexExecutionContext
import app.regex.RegexPhase
import app.regex.RegexProcessor
import app.script.SwitchLambda
import java.nio.file.Files
import java.nio.file.Path
import java.util.IdentityHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import model.MessageRole

/**
 * Builds the prompt of one generation (ChatViewModel's `promptEngine`; ExtensionStorage is this
 * class with the template pass and extension storage added).
 *
 * [buildPrompt] turns a [PromptBuildRequest] into the messages sent to the model:
 * 1. world info: the entries of the request's world books and the card's own book that the chat
 *    activates ([WorldInfoScanner] with [worldInfoSettings]), each macro-expanded once and run
 *    through the WORLD_INFO regex scripts;
 * 2. the preset's enabled prompts in their `order`: markers are filled from the card and persona
 *    (main = the preset's main prompt, or the card's system prompt when [promptSettings] prefers it,
 *    `{{original}}` standing for the preset's; worldInfoBefore/After; personaDescription;
 *    charDescription; charPersonality; scenario; dialogueExamples with the example-message world
 *    info around them; chatHistory; jailbreak = post-history instructions, likewise preferring the
 *    card's), other prompts are sent with their own role and content; prompts that are
 *    `relative` (placed relative to the chat) are injected into the history at their `depth` instead; without any preset prompt a
 *    default order is used;
 * 3. the history: each message macro-expanded and run through the prompt-only regex scripts,
 *    with the pending user input last (unless it is already in the history), world info placed
 *    "at depth" and author's-note world info (at depth 4) inserted that many messages from the
 *    end, and the quiet prompt at the very end.
 * In instruct mode ([promptSettings]) each message is then framed by the instruct template it names
 * ([instructPreset]) for its role, the first and last marked, and the template's stop sequence is
 * added to the stops.
 * The result also carries the preset's stop strings (macro-expanded), its completion limit, and
 * diagnostics: the ids of the activated entries, an estimated token count and warnings.
 */
open class PromptEngine {

    /** The macro engine (also reachable as a MacroExpander or TemplateProcessor). */
    @JvmField
    val engine: TemplateProcessor = TemplateProcessor()

    @Volatile
    @JvmField
    var worldInfoSettings: WorldInfoSettings = WorldInfoSettings()

    @Volatile
    @JvmField
    var promptSettings: PromptSettings = PromptSettings()

    /** The data root's instruct/ folder, which holds the instruct templates (TaskRunner sets it). */
    @Volatile
    @JvmField
    var instructDir: Path? = null

    /** Global regex scripts (run before the preset's and the card's). */
    @Volatile
    @JvmField
    var globalRegexScripts: JsonArray = JsonArray(emptyList())

    /** The world-info scan of the last build. */
    @Volatile
    @JvmField
    var lastScan: ScanResult? = null

    @Volatile
    private var lastContext: MacroContext? = null

    /** The macro context of [request]: card, persona, chat and limits. */
    open fun macroContext(request: PromptBuildRequest): MacroContext {
        val card = request.character
        val userName = request.persona?.name?.takeIf { it.isNotBlank() } ?: "User"
        @Suppress("UNCHECKED_CAST")
        val messages = request.messages as List<ChatMessage>
        val lastUserIndex = messages.indexOfLast { it.role == MessageRole.User }
        val lastCharIndex = messages.indexOfLast { it.role == MessageRole.Character || it.role == MessageRole.Assistant }
        val input = request.userInput
        val lastUser = if (input.isNotBlank() && !request.inputAlreadyInHistory) input else messages.getOrNull(lastUserIndex)?.content ?: ""
        val lastMessage = if (input.isNotBlank() && !request.inputAlreadyInHistory) input else messages.lastOrNull()?.content ?: ""
        val preset = request.preset
        @Suppress("UNCHECKED_CAST")
        val group = (request.supportingCharacters as List<CharacterCard>).map { it.name }
        val locals = (request.metadata["variables"] as? JsonObject) ?: (request.metadata["localVariables"] as? JsonObject)
        return MacroContext(
            card.name, userName, card.description, card.personality, card.scenario, card.exampleMessages,
            card.firstMessage, lastMessage, if (group.isEmpty()) "" else (listOf(card.name) + group).joinToString(", "),
            preset.maxContextTokens ?: 0, preset.maxContextTokens ?: 0, emptyMap<String, JsonElement>(),
            request.persona?.description ?: "", (request.metadata["model"] as? JsonPrimitive)?.content ?: "",
            preset.maxCompletionTokens ?: preset.maxTokens ?: 0, input, lastUser,
            messages.getOrNull(lastCharIndex)?.content ?: "",
            if (messages.isEmpty()) "" else messages.lastIndex.toString(), lastUserIndex, lastCharIndex, card.id,
            card.alternateGreetings, null, null, locals, null, null, false,
        )
    }

    /** A context with only card and user, for greetings and other text outside a generation. */
    open fun macroContext(card: CharacterCard?, userName: String): MacroContext =
        MacroContext(
            card?.name ?: "", userName, card?.description ?: "", card?.personality ?: "", card?.scenario ?: "",
            card?.exampleMessages ?: "", card?.firstMessage ?: "", "", "", 0, 0, "", "", 0, "", "", "", "",
            card?.id ?: "", card?.alternateGreetings ?: emptyList<String>(), null, null, 0,
        )

    /** Expands the macros of [text] for [card] and [userName] (greetings, edited messages). */
    open fun expand(text: String, card: CharacterCard?, userName: String): String =
        engine.expand(text, macroContext(card, userName))

    /** The template variables as they stand: local ones of the last build, and the globals. */
    open fun variableSnapshot(): PromptTemplateVariableSnapshot {
        val context = lastContext
        val local = if (context == null) emptyMap() else engine.localVariables(context)
        return PromptTemplateVariableSnapshot(toJson(local), toJson(HashMap(engine.globalVariables)))
    }

    /** The world-info scan of [request]; each activated entry rendered by [renderEntry]. */
    open fun scanWorldInfo(request: PromptBuildRequest, context: MacroContext): ScanResult {
        @Suppress("UNCHECKED_CAST")
        val books = ArrayList(request.worldBooks as List<WorldBook>)
        val own = request.character.characterBook
        if (own != null && books.none { it.id == own.id }) books.add(own)
        val cache = IdentityHashMap<WorldBookEntry, String>()
        return WorldInfoScanner(worldInfoSettings).scan(request, books) { entry, content ->
            renderEntry(entry, content, request, context, cache)
        }
    }

    /**
     * One activated entry as prompt text: macros expanded once per entry (cached by identity),
     * then the WORLD_INFO regex scripts with the persona's name ("User" without one).
     */
    open fun renderEntry(
        entry: WorldBookEntry, content: String, request: PromptBuildRequest, context: MacroContext,
        cache: IdentityHashMap<WorldBookEntry, String>,
    ): String {
        val expanded = cache.getOrPut(entry) { engine.expand(content, context) }
        val userName = request.persona?.name ?: "User"
        return RegexProcessor.apply(expanded, request.character, userName, request.preset) { engine.expand(it, context) }
    }

    open fun buildPrompt(request: PromptBuildRequest): PromptBuildResult {
        val context = macroContext(request)
        lastContext = context
        val expand: (String) -> String = { engine.expand(it, context) }
        val warnings = ArrayList<String>()
        val scan = scanWorldInfo(request, context)
        lastScan = scan
        val card = request.character
        val preset = request.preset

        fun joined(list: List<*>): String = list.joinToString("\n") { (it as ActivatedEntry).content }.trim()

        // History as prompt messages, oldest first.
        @Suppress("UNCHECKED_CAST")
        val messages = request.messages as List<ChatMessage>
        val history = ArrayList<PromptMessage>()
        val userName = request.persona?.name ?: "User"
        val macroTransform = object : Function1<Any?, Any?> {
            override fun invoke(p1: Any?): Any? = expand(p1 as String)
        }
        messages.forEachIndexed { index, message ->
            if (message.isHidden || message.content.isBlank() && message.attachments.isEmpty()) return@forEachIndexed
            val role = when (message.role) {
                MessageRole.User -> MessageRole.User
                MessageRole.System -> MessageRole.System
                else -> MessageRole.Assistant
            }
            val depth = messages.size - 1 - index + (if (request.inputAlreadyInHistory || request.userInput.isBlank()) 0 else 1)
            val regexContext = RegexExecutionContext(
                card, preset, message.role, userName, depth, false, RegexPhase.Prompt, globalRegexScripts, macroTransform,
            )
            val text = RegexProcessor.run(expand(message.content), regexContext)
            history.add(PromptMessage(role, message.name.takeIf { it.isNotBlank() }, text, null, null, index))
        }
        if (!request.inputAlreadyInHistory && request.userInput.isNotBlank()) {
            val regexContext = RegexExecutionContext(
                card, preset, MessageRole.User, userName, 0, false, RegexPhase.Prompt, globalRegexScripts, macroTransform,
            )
            history.add(PromptMessage(MessageRole.User, null, RegexProcessor.run(expand(request.userInput), regexContext), null, null, null))
        }

        // Injections counted from the end of the history: (depth, order, message).
        val injections = ArrayList<Triple<Int, Int, PromptMessage>>()
        for (item in scan.atDepth) {
            val activated = item as ActivatedEntry
            if (activated.content.isBlank()) continue
            injections.add(Triple(activated.entry.depth.coerceAtLeast(0), activated.entry.insertionOrder, PromptMessage(roleOf(activated.entry.role), null, activated.content, null, null, null)))
        }
        val authorsNote = (joined(scan.anTop) + "\n" + joined(scan.anBottom)).trim()
        if (authorsNote.isNotEmpty()) injections.add(Triple(4, 100, PromptMessage(MessageRole.System, null, authorsNote, null, null, null)))

        val out = ArrayList<PromptMessage>()
        var historyPlaced = false
        fun system(text: String) {
            val t = text.trim()
            if (t.isNotEmpty()) out.add(PromptMessage(MessageRole.System, null, t, null, null, null))
        }

        @Suppress("UNCHECKED_CAST")
        val prompts = (preset.prompts as List<PresetPrompt>).withIndex()
            .sortedWith(compareBy({ it.value.order }, { it.index })).map { it.value }.filter { it.enabled }
        val order = if (prompts.isNotEmpty()) prompts else DEFAULT_ORDER.map { defaultPrompt(it) }
        if (prompts.isEmpty() && preset.prompts.isNotEmpty()) warnings.add("All preset prompts are disabled")
        // "relative" prompts (the editor makes only chatHistory one) are placed relative to the
        // chat: injected into it at their depth, wherever they stand in the order.
        for (prompt in order) {
            if (prompt.relative && prompt.identifier !in MARKERS && prompt.content.isNotBlank()) {
                injections.add(Triple(prompt.depth.coerceAtLeast(0), prompt.injectionOrder, PromptMessage(roleOf(prompt.role), null, expand(prompt.content).trim(), null, null, null)))
            }
        }
        for (prompt in order) {
            if (prompt.relative && prompt.identifier !in MARKERS) continue
            when (prompt.identifier) {
                "main" -> {
                    val own = card.systemPrompt
                    val text = if (promptSettings.preferCharacterPrompt && own.isNotBlank()) {
                        PlaceholderPatterns.originalPlaceholder.replace(own, Regex.escapeReplacement(prompt.content))
                    } else {
                        prompt.content
                    }
                    roleMessage(prompt, expand(text))?.let { out.add(it) }
                }
                "jailbreak", "postHistoryInstructions" -> {
                    val own = card.postHistoryInstructions
                    val text = if (promptSettings.preferCharacterJailbreak && own.isNotBlank()) {
                        PlaceholderPatterns.originalPlaceholder.replace(own, Regex.escapeReplacement(prompt.content))
                    } else {
                        prompt.content
                    }
                    roleMessage(prompt, expand(text))?.let { out.add(it) }
                }
                "worldInfoBefore" -> system(joined(scan.before))
                "worldInfoAfter" -> system(joined(scan.after))
                "personaDescription" -> system(expand(request.persona?.description ?: ""))
                "charDescription" -> system(expand(card.description))
                "charPersonality" -> if (card.personality.isNotBlank()) system(expand("{{char}}'s personality: " + card.personality))
                "scenario" -> if (card.scenario.isNotBlank()) system(expand("Scenario: " + card.scenario))
                "dialogueExamples" -> {
                    val examples = expand(card.exampleMessages).trim()
                    val text = listOf(joined(scan.emTop), PlaceholderPatterns.startMarker.replace(examples, "[Example Chat]"), joined(scan.emBottom))
                        .filter { it.isNotBlank() }.joinToString("\n")
                    system(text)
                }
                "chatHistory" -> {
                    out.addAll(inject(history, injections))
                    historyPlaced = true
                }
                else -> roleMessage(prompt, expand(prompt.content))?.let { out.add(it) }
            }
        }
        if (!historyPlaced) {
            if (prompts.isNotEmpty()) warnings.add("The preset has no chatHistory prompt; the chat was added at the end")
            out.addAll(inject(history, injections))
        }
        request.quietPrompt?.takeIf { it.isNotBlank() }?.let { system(expand(it)) }
        val instruct = instructPreset()
        if (instruct != null) {
            val formatter = InstructFormatter(instruct)
            for ((i, m) in out.withIndex()) {
                val role = when (m.role) { MessageRole.User -> "user"; MessageRole.Assistant -> "assistant"; else -> "system" }
                val text = SwitchLambda(2, InstructFormatter.Options(role, m.name, i == 0, i == out.lastIndex), formatter).invoke(m.content) as String
                out[i] = PromptMessage(m.role, m.name, text, m.channel, m.wireFields, m.chatMessageId)
            }
        }

        @Suppress("UNCHECKED_CAST")
        val stop = (preset.stop as List<String>).map(expand).filter { it.isNotEmpty() } + listOfNotNull(instruct?.stopSequence?.takeIf { it.isNotEmpty() })
        val maxTokens = preset.maxCompletionTokens ?: preset.maxTokens
        val tokens = out.sumOf { (it.content.length + 3) / 4 + 4 }
        val limit = preset.maxContextTokens
        if (limit != null && limit > 0 && tokens + (maxTokens ?: 0) > limit) {
            warnings.add("Estimated prompt size $tokens tokens exceeds the context of $limit tokens")
        }
        @Suppress("UNCHECKED_CAST")
        val ids = (scan.allActivated as List<ActivatedEntry>).map { it.entry.entryId }
        val updates = PromptTemplateVariableUpdates(
            toJson(engine.localVariables(context)), toJson(HashMap(engine.globalVariables)), JsonObject(emptyMap()),
        )
        return PromptBuildResult(out, stop, maxTokens, request.providerType, PromptDiagnostics(ids, tokens, warnings), updates)
    }

    /**
     * The instruct template of instruct mode: instruct/<instructPresetName>.json read through
     * TemplateJsonReader (a missing key gives "" or false, the name the file's stem); null with the
     * mode off or no such file.
     */
    open fun instructPreset(): InstructPreset? {
        val settings = promptSettings
        val file = instructDir?.resolve(settings.instructPresetName + ".json")
        if (!settings.instructEnabled || file == null || !Files.isRegularFile(file)) return null
        val json = Json.parseToJsonElement(Files.readString(file)) as? JsonObject ?: return null
        fun text(key: String) = TemplateJsonReader.getStringOrDefault(key, "", json)
        fun flag(key: String) = text(key).toBoolean()
        return InstructPreset(
            TemplateJsonReader.getStringOrDefault("name", settings.instructPresetName, json), text("input_sequence"),
            text("output_sequence"), text("last_output_sequence"), text("first_output_sequence"), text("first_input_sequence"),
            text("last_input_sequence"), text("system_sequence"), text("stop_sequence"), text("activation_regex"), flag("wrap"),
            flag("macro"), flag("names"), flag("names_force_groups"), text("input_suffix"), text("output_suffix"),
            text("system_suffix"), flag("skip_examples"), flag("system_same_as_user"),
        )
    }

    /** [history] with each injection placed `depth` messages from its end; equal depths by order. */
    private fun inject(history: List<PromptMessage>, injections: List<Triple<Int, Int, PromptMessage>>): List<PromptMessage> {
        if (injections.isEmpty()) return history
        val result = ArrayList(history)
        val byDepth = injections.sortedWith(compareBy({ it.first }, { it.second })).groupBy { it.first }
        // Deeper injections first, so the positions of shallower ones still count from the end.
        for (depth in byDepth.keys.sortedDescending()) {
            val at = (result.size - depth).coerceIn(0, result.size)
            result.addAll(at, byDepth[depth]!!.map { it.third })
        }
        return result
    }

    private fun roleMessage(prompt: PresetPrompt, text: String): PromptMessage? {
        val t = text.trim()
        if (t.isEmpty()) return null
        return PromptMessage(roleOf(prompt.role), null, t, null, null, null)
    }

    private fun roleOf(role: String?): MessageRole = when (role?.lowercase()) {
        "user" -> MessageRole.User
        "assistant", "character" -> MessageRole.Assistant
        else -> MessageRole.System
    }

    /** World-book entry roles: 0 system, 1 user, 2 assistant. */
    private fun roleOf(role: Int): MessageRole = when (role) {
        1 -> MessageRole.User
        2 -> MessageRole.Assistant
        else -> MessageRole.System
    }

    private fun defaultPrompt(identifier: String): PresetPrompt =
        PresetPrompt(identifier, identifier, "system", "", DEFAULT_ORDER.indexOf(identifier), JsonObject(emptyMap()), 0)

    private fun toJson(map: Map<String, String>): JsonObject = JsonObject(map.mapValues { JsonPrimitive(it.value) })

    companion object {
        /** The identifiers filled by the builder itself (never injected at depth). */
        @JvmField
        val MARKERS = setOf(
            "main", "jailbreak", "postHistoryInstructions", "worldInfoBefore", "worldInfoAfter", "personaDescription",
            "charDescription", "charPersonality", "scenario", "dialogueExamples", "chatHistory",
        )

        /** The order used when the preset has no prompts. */
        @JvmField
        val DEFAULT_ORDER = listOf(
            "main", "worldInfoBefore", "personaDescription", "charDescription", "charPersonality", "scenario",
            "worldInfoAfter", "dialogueExamples", "chatHistory", "jailbreak",
        )
    }
}
