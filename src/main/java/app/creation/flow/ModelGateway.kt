/*
 * Connects the creation flow to the user's chosen chat provider. config() resolves the provider
 * and its connection settings from the preference store on every call. stream() runs one streamed
 * generation, forwards labelled progress and returns the reply text. converse() calls stream() for
 * up to MAX_ROUNDS rounds, parses each reply as JSON, applies card, world-name and lore changes to
 * a working copy of the session, and waits on ask_user for the user's answer before the next
 * round. extractChunk() uses stream() for a one-shot lore extraction from a source chunk. state
 * holds the provider of the latest attempt and is shared with the collector, which is handed this
 * gateway.
 */
package app.creation.flow

import app.prefs.PreferenceStore
import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.core.prompt.PromptBuildResult
import app.ralbelix.core.prompt.PromptMessage
import app.ralbelix.core.provider.GenerateChunk
import app.ralbelix.core.provider.GenerateRequest
import app.ralbelix.core.provider.ProviderConfig
import app.ralbelix.core.provider.OpenAiCompatibilitySettings
import app.ralbelix.core.provider.ProviderRegistry
import app.ralbelix.feature.creation.CharacterDraft
import app.ralbelix.feature.creation.CharacterDraftSerializer
import app.ralbelix.feature.creation.CreationSession
import app.ralbelix.feature.creation.CreationSessions
import app.ralbelix.feature.creation.CreationTurn
import app.ralbelix.feature.creation.LoreDraft
import app.ralbelix.ollama.ChatProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.jsonObject
import model.MessageRole
import kotlin.jvm.internal.Ref

/**
 * The creation flow's way to the model: the selected chat provider (settings "provider-selected-id",
 * its base URL "provider-<id>-baseurl", model "provider-<id>-model", API key the secret stored under
 * the provider id; a custom configuration "custom:<id>" from the provider list) streams each reply;
 * [converse] runs the agent's turn (reply JSON applied to the session, ask_user questions answered
 * through the screen), [extractChunk] asks for the lore one source chunk holds.
 */
class ModelGateway(private val settings: PreferenceStore, private val providers: ProviderRegistry) {

    /** The provider streaming right now (the collector retries only while it is still this one). */
    @JvmField
    val state = MutableStateFlow<ChatProvider?>(null)

    /**
     * Falls back to OPENAI_COMPATIBLE when no id is stored. An id with no registered provider
     * throws IllegalStateException, which stream, and so converse and extractChunk, pass on to
     * their caller.
     */
    private fun config(): Pair<ChatProvider, ProviderConfig> {
        val id = settings.get("provider-selected-id") ?: ProviderRegistry.OPENAI_COMPATIBLE
        val provider = providers.findProvider(id) ?: throw IllegalStateException("Unknown provider: $id")
        // For a custom id, the saved configuration is matched through customIdOf. When one is
        // found it is always sent as OPENAI_COMPATIBLE: a blank key or model becomes null, and its
        // advanced settings go out both as extra headers and as a JSON object. A custom id missing
        // from the list falls through to the per-id settings.
        val custom = if (ProviderRegistry.isCustom(id)) ProviderRegistry.load(settings).firstOrNull { it.id == ProviderRegistry.customIdOf(id) } else null
        val config = if (custom != null) {
            ProviderConfig(ProviderRegistry.OPENAI_COMPATIBLE, custom.baseUrl, custom.apiKey.ifBlank { null }, custom.model.ifBlank { null }, custom.advanced.extraHeaders, ProviderRegistry.json.encodeToJsonElement(OpenAiCompatibilitySettings.serializer(), custom.advanced).jsonObject)
        } else {
            // A built-in provider reads its base URL and model from the per-id keys and its API
            // key from the secret store. A missing base URL becomes an empty string, and no extra
            // headers or options are sent.
            ProviderConfig(
                provider.providerId, settings.get("provider-$id-baseurl").orEmpty(), settings.readSecret(id),
                settings.get("provider-$id-model"), emptyMap<String, String>(), JsonObject(emptyMap()),
            )
        }
        return provider to config
    }

    /**
     * Streams one reply to [messages]; every throttled snapshot, and the whole reply at its end, goes to [progress]
     * with [prefix] before its phase. A connect failure before any output is retried once.
     */
    suspend fun stream(messages: List<PromptMessage>, prefix: String, progress: (CreationStreamUpdate) -> Unit): String {
        val (provider, config) = config()
        // The label attached to every progress update: the display name, followed by " · " and the
        // model only when a model is set.
        val label = provider.displayName + (config.model?.let { " · $it" } ?: "")
        val preset = GenerationPreset(id = "creation", providerType = config.providerType, maxTokens = 4096)
        val request = GenerateRequest(PromptBuildResult(messages, 4096, config.providerType, null), preset, emptyList<Any>(), true, JsonObject(emptyMap()), null)
        // Declared outside the loop so it survives a restart. The first time the collector reports
        // a connect retry, the flag flips and the loop runs again with fresh buffers and counters.
        // On a second pass the check below is false, so there are at most two attempts.
        val retryAllowed = Ref.BooleanRef()
        while (true) {
            val body = StringBuilder()
            val reasoning = StringBuilder()
            val finalContent = Ref.ObjectRef<Any?>()
            val connectRetried = Ref.BooleanRef()
            // Set before each attempt, so state names the provider whose stream the collector is
            // reading.
            state.value = provider
            val startNanos = System.nanoTime()
            val chunks = Ref.IntRef()
            val lastChunk = Ref.ObjectRef<Any?>()
            val firstChunk = Ref.ObjectRef<Any?>()
            val collector = GenerateChunkCollector(
                body, reasoning, chunks, lastChunk, firstChunk, finalContent, Ref.ObjectRef<Any?>(),
                Ref.ObjectRef<Any?>(), Ref.ObjectRef<Any?>(), provider, this, retryAllowed, connectRetried,
                { update: Any? -> progress((update as CreationStreamUpdate).withLabel(label)) }, prefix, startNanos,
                Ref.BooleanRef(), Ref.BooleanRef(), Ref.LongRef(),
            )
            @Suppress("UNCHECKED_CAST")
            provider.generate(config, request).collect(collector as FlowCollector<GenerateChunk>)
            if (connectRetried.element && !retryAllowed.element) {
                retryAllowed.element = true
                continue
            }
            // The collector pushes throttled snapshots only, so the last pieces go out here.
            val last = stream.getModelStreamUpdate(body.toString(), reasoning.toString())
            // The final update carries the time elapsed since this attempt began, the collector's
            // first and last chunk times and its chunk count, and the phase with the same prefix.
            progress(CreationStreamUpdate.copyWith(last, prefix + last.phase, elapsedMillis(startNanos), firstChunk.element as Long?,
                lastChunk.element as Long?, chunks.element).withLabel(label))
            // A non-blank final content from the collector wins; when it is null or "", the
            // streamed body is returned.
            return (finalContent.element as String?)?.ifBlank { null } ?: body.toString()
        }
    }

    private fun CreationStreamUpdate.withLabel(label: String) =
        CreationStreamUpdate(phase, output, reasoning, assistantMessage, elapsedMillis, firstDeltaMillis, lastDeltaMillis, deltaCount, label)

    /**
     * One turn of the agent: up to [MAX_ROUNDS] replies; each reply's card fields, world name and lore
     * are applied to the session (saved through [onSession], logged through [onEvent]); an ask_user
     * question suspends in [ask] until the user answers, and the answer starts the next round.
     */
    suspend fun converse(
        session: CreationSession,
        text: String,
        progress: (CreationStreamUpdate) -> Unit,
        onSession: suspend (CreationSession) -> Unit,
        onEvent: (Any?) -> Unit,
        ask: suspend (CreationQuestion) -> String,
    ): ConverseResult {
        // current is the working copy: each round's changes are applied to it, saved through
        // onSession and built into the next round's system prompt.
        var current = session
        // Grows by the raw reply and the answer for each question asked, so round 1 sends one
        // message of its own, round 2 three and round 3 five.
        val exchange = mutableListOf(PromptMessage(MessageRole.User, null, text, null, null, null))
        var lastMessage = ""
        for (round in 1..MAX_ROUNDS) {
            val messages = buildList {
                add(PromptMessage(MessageRole.System, null, systemPrompt(current), null, null, null))
                // At most the last 24 saved turns are sent, and any role other than "user" goes
                // out as assistant. They come from the session passed in, whose turns apply never
                // changes.
                session.turns.takeLast(24).forEach {
                    add(PromptMessage(if (it.role == "user") MessageRole.User else MessageRole.Assistant, null, it.text, null, null, null))
                }
                addAll(exchange)
            }
            val raw = stream(messages, if (round > 1) "[$round] " else "", progress)
            val reply = AgentReplyParser.parseReply(raw)
            // The raw text is parsed a second time, from its first '{' to its last '}', to reach
            // the card and ask_user objects; any text around the object is dropped.
            val obj = AgentReplyParser.jsonParser.parseToJsonElement(raw.substring(raw.indexOf('{'), raw.lastIndexOf('}') + 1)) as JsonObject
            current = apply(current, reply, obj, round, onEvent)
            onSession(current)
            lastMessage = reply.message
            // The turn ends at the first reply with no usable question (ask_user missing, or its
            // title missing or blank), returning the round reached and false.
            val question = (obj["ask_user"] as? JsonObject)?.let(::questionOf) ?: return ConverseResult(lastMessage, current, round, false)
            onEvent(CreationToolEvent(round, 0, "ask_user", question.title, true))
            // The raw reply and the answer then join the exchange that the next round sends.
            val answer = ask(question)
            exchange += PromptMessage(MessageRole.Assistant, null, raw, null, null, null)
            exchange += PromptMessage(MessageRole.User, null, answer, null, null, null)
        }
        // Reached only when all MAX_ROUNDS replies asked a question; true marks that the round
        // limit ended the turn.
        return ConverseResult(lastMessage, current, MAX_ROUNDS, true)
    }

    /** The lore one chunk of a source holds, each entry with the passage quoted as its evidence. */
    suspend fun extractChunk(chunk: SourceChunk, fileName: String, onUpdate: (CreationStreamUpdate) -> Unit): AgentReply {
        // The instruction names the file and the chunk's character range. It asks for one JSON
        // object holding assistant_message and a lore list whose entries carry name, keys, content
        // and an evidence quote, with an empty list when nothing is found. Evidence is what
        // SourceChunker.acceptEntries looks for in the chunk text.
        val instruction = "你是世界书整理助手。从下面的原文片段（来自《$fileName》第 ${chunk.start}-${chunk.end} 字符）中提取设定条目。" +
            "只回答一个 JSON 对象：{\"assistant_message\": 本片段内容的简短摘要, \"lore\": [{\"name\": 条目名, \"keys\": [触发关键词], " +
            "\"content\": 条目正文, \"evidence\": 原文中逐字摘录的一句依据}]}。没有可提取的内容时 lore 为 []。"
        // Each chunk is sent as a fresh two-message request, without session turns or earlier
        // chunks.
        val raw = stream(
            listOf(
                PromptMessage(MessageRole.System, null, instruction, null, null, null),
                PromptMessage(MessageRole.User, null, chunk.text, null, null, null),
            ),
            "", onUpdate,
        )
        return AgentReplyParser.parseReply(raw)
    }

    private fun systemPrompt(session: CreationSession): String {
        val json = AgentReplyParser.jsonParser
        val what = if (session.kind == CreationKind.Character) "角色卡" else "世界书"
        return buildString {
            // Spells out the reply schema that converse and apply read: assistant_message, card
            // with its twelve field names, world_name, lore and an optional ask_user.
            append("你是角色卡与世界书的创作助手，正在与用户一起写一张$what。每次只回答一个 JSON 对象：")
            append("{\"assistant_message\": 对用户说的话, \"card\": {要修改的角色卡字段: name, description, personality, scenario, firstMessage, ")
            append("alternateGreetings, exampleMessages, systemPrompt, postHistoryInstructions, creatorNotes, tags, frontendHtml}, ")
            append("\"world_name\": 世界书名, \"lore\": [{\"name\", \"keys\", \"content\"} 新增或修改的条目], ")
            append("\"ask_user\": {\"question\": 问题, \"choices\": [选项]} 仅在需要用户决定时}。省略不修改的部分。\n")
            append("当前角色卡：").append(json.encodeToString(CharacterDraftSerializer, session.draft)).append('\n')
            append("世界书名：").append(session.title).append('\n')
            // Existing lore is sent without its sourceEntry.
            append("现有条目：").append(json.encodeToString(ListSerializer(LoreDraft.serializer()), session.loreDrafts.map { it.copy(sourceEntry = null) })).append('\n')
            if (session.memorySummary.isNotBlank()) append("原文摘要：").append(session.memorySummary).append('\n')
            session.worldBooks.forEach { book ->
                append("参考世界书《").append(book.name).append("》：")
                // Each attached book adds at most its first 40 entries. Each entry is shown by its
                // comment, or by its keys joined with "/" when the comment is blank, followed by
                // the first 200 characters of its content.
                book.entries.take(40).forEach { append(it.comment.ifBlank { it.keys.joinToString("/") }).append("：").append(it.content.take(200)).append("；") }
                append('\n')
            }
        }
    }

    private fun questionOf(obj: JsonObject): CreationQuestion? {
        val title = (obj["question"] as? JsonPrimitive)?.content?.ifBlank { null } ?: return null
        // A choice is a primitive, or an object whose label falls back to title; other elements
        // are skipped. For example, ["A", {"title": "B", "detail": "x"}, []] gives choices A and
        // B, with B's detail x.
        val choices = (obj["choices"] as? JsonArray).orEmpty().mapIndexedNotNull { i, element ->
            val label = when (element) {
                is JsonPrimitive -> element.content
                is JsonObject -> (element["label"] ?: element["title"])?.jsonPrimitive?.content
                else -> null
            } ?: return@mapIndexedNotNull null
            // A non-blank label doubles as the choice's id. A blank label takes its position
            // instead, so "" at index 2 gets id "2".
            CreationChoice(label, label, ((element as? JsonObject)?.get("detail") as? JsonPrimitive)?.content.orEmpty())
                .takeIf { label.isNotBlank() } ?: CreationChoice("$i", label)
        }
        return CreationQuestion(title, choices)
    }

    /** The reply's changes on the session: card fields, world name, lore merged by name and keys. */
    private fun apply(session: CreationSession, reply: AgentReply, obj: JsonObject, round: Int, onEvent: (Any?) -> Unit): CreationSession {
        // index numbers this round's events in order; with card, world name and lore all present
        // they get 0, 1 and 2.
        var next = session
        var index = 0
        (obj["card"] as? JsonObject)?.let { card ->
            val d = next.draft
            // A field changes only when the card holds it as a primitive, so {"name": "Ann"}
            // changes the name alone. List fields keep only their primitive elements.
            fun str(key: String, old: String) = (card[key] as? JsonPrimitive)?.content ?: old
            fun list(key: String, old: List<String>) = (card[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content } ?: old
            val draft = CharacterDraft(
                str("name", d.name), str("description", d.description), str("personality", d.personality),
                str("scenario", d.scenario), str("firstMessage", d.firstMessage), list("alternateGreetings", d.alternateGreetings),
                str("exampleMessages", d.exampleMessages), str("systemPrompt", d.systemPrompt),
                str("postHistoryInstructions", d.postHistoryInstructions), str("creatorNotes", d.creatorNotes),
                list("tags", d.tags), str("frontendHtml", d.frontendHtml),
            )
            next = next.copy(draft = draft)
            onEvent(CreationToolEvent(round, index++, "update_card", card.keys.joinToString(), true))
        }
        reply.worldName?.takeIf { it.isNotBlank() }?.let {
            next = next.copy(title = it)
            onEvent(CreationToolEvent(round, index++, "set_world_name", it, true))
        }
        // Lore is merged only for world-book sessions or when agentLoreEdits is set; otherwise the
        // entries are dropped and no event is sent.
        reply.entries?.takeIf { next.kind == CreationKind.WorldBook || next.agentLoreEdits }?.let { lore ->
            next = mergeLore(next, lore)
            onEvent(CreationToolEvent(round, index++, "write_lore", lore.joinToString { it.name }, true))
        }
        // updatedAt is stamped every round, even when the reply changed nothing.
        return next.copy(updatedAt = System.currentTimeMillis())
    }

    companion object {
        const val MAX_ROUNDS = 6

        /**
         * Integer division truncates, so 2,500,000 ns gives 2 ms.
         */
        @JvmStatic
        fun elapsedMillis(startNanos: Long): Long = (System.nanoTime() - startNanos) / 1_000_000L

        /** Adds [lore] to the session: an entry with the same name replaces the old one (keeping its id). */
        @JvmStatic
        fun mergeLore(session: CreationSession, lore: List<LoreDraft>): CreationSession {
            // counter continues from the saved loreCounter and is written back with the drafts.
            var counter = session.loreCounter
            val drafts = session.loreDrafts.toMutableList()
            for (entry in lore) {
                if (entry.name.isBlank()) continue
                // Names match after trimming and ignoring case, so " Tower" replaces "tower" but
                // keeps its old id and sourceEntry; blank names are skipped. A new name takes the
                // next id: with loreCounter 3 it becomes "L4". A later entry in the same list with
                // that name then replaces the new draft and keeps "L4".
                val at = drafts.indexOfFirst { it.name.trim().equals(entry.name.trim(), ignoreCase = true) }
                if (at >= 0) drafts[at] = entry.copy(id = drafts[at].id, sourceEntry = drafts[at].sourceEntry)
                else drafts += entry.copy(id = "L${++counter}")
            }
            return session.copy(loreDrafts = drafts, loreCounter = counter)
        }

        /** Same drafts compared the way the merge of linked books does (CreationSessions.draftKey). */
        @JvmStatic
        fun sameDraft(a: LoreDraft, b: LoreDraft): Boolean = CreationSessions.draftKey(a) == CreationSessions.draftKey(b)
    }
}

/** Kotlin's name for a turn's text. */
internal val CreationTurn.content: String get() = text
