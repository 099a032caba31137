package app.ralbelix.core.memory

import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.core.prompt.PromptBuildResult
import app.ralbelix.core.prompt.PromptMessage
import app.ralbelix.core.provider.GenerateChunk
import app.ralbelix.core.provider.GenerateRequest
import app.ralbelix.core.provider.ProviderConfig
import app.ralbelix.core.provider.ProviderRegistry
import app.ralbelix.memory.ChunkCollector
import app.ralbelix.memory.EmbeddingRequest
import app.ralbelix.memory.MemoryMode
import app.ralbelix.memory.OrderingComparator
import app.ralbelix.memory.TranscriptSlice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import model.MessageRole
import okhttp3.OkHttpClient
import java.security.MessageDigest
import java.util.UUID
import kotlin.math.sqrt

/**
 * The memory engine behind MemoryStore: keeps one MemoryDocument per session (MemoryStore2), extracts
 * records from new messages through the chat model ([generate]), embeds them when vectors are on
 * ([lookup] runs EmbeddingRequest against the embeddings endpoint) and ranks them for the next
 * prompt ([retrieve]). The continuations in app.ralbelix.memory name these functions.
 */
class MemoryService(
    @JvmField val store: MemoryStore2,
    @JvmField val providers: ProviderRegistry,
    @JvmField val httpClient: l3.s_2 = l3.s_2(OkHttpClient.Builder()),
    @JvmField val json: Json = Json { ignoreUnknownKeys = true },
) {
    /** The memory settings in force (MemoryStore sets them on each load and save). */
    @Volatile
    var settings: MemorySettings = MemorySettings()

    // Embedding calls go out one at a time.
    private val embeddingLock = Mutex()

    /** The session's document in [mode] (the session's own mode when null); rebuilt when the mode changed. */
    suspend fun storeDocument(session: ChatSession, mode: MemoryMode?, settings: MemorySettings): MemoryDocument {
        val effective = mode ?: MemoryMode.fromSession(session) ?: MemoryMode.NONE
        store.updateMemory(session, effective)
        return store.loadDocument(session.id) ?: MemoryDocument.Companion.create(effective)
    }

    /**
     * Processes the session's messages from [startIndex] on that are new or changed since the last
     * pass (MemoryDocument.processed holds a text hash per message id): the transcript goes to the
     * model, which answers with records; SUMMARY mode keeps only the newest summary. Returns the records.
     */
    suspend fun index(
        session: ChatSession,
        document: MemoryDocument?,
        settings: MemorySettings,
        startIndex: Int,
        onStatus: ((String) -> Unit)?,
    ): List<MemoryRecord> {
        val mode = MemoryMode.entries.firstOrNull { it.name == document?.mode } ?: MemoryMode.fromSession(session) ?: MemoryMode.NONE
        val current = document ?: storeDocument(session, mode, settings)
        if (mode == MemoryMode.NONE) return current.records as List<MemoryRecord>
        val messages = (session.messages as List<ChatMessage>).drop(startIndex.coerceAtLeast(0)).filter { !it.isHidden }
        val processed = LinkedHashMap(current.processed as Map<String, MemoryProcessedItem>)
        val baseline = if (current.needsRebuild) emptySet() else current.baselineIds as Set<String>
        val pending = messages.filter { it.id !in baseline && processed[it.id]?.hash != hashOf(it.content) }
        var records = (current.records as List<MemoryRecord>).toMutableList()
        if (pending.isNotEmpty()) {
            onStatus?.invoke("extracting")
            val slice = TranscriptSlice(pending.joinToString("\n") { "${it.name.ifBlank { it.role.toString() }}: ${it.content}" }, pending.map { it.id })
            val extracted = extract(slice, pending, mode, records, settings)
            if (mode == MemoryMode.SUMMARY && extracted.isNotEmpty()) {
                // The new summary supersedes the older automatic ones; manual records stay.
                records = records.filter { it.manual }.toMutableList()
            }
            records.addAll(extracted)
            val now = System.currentTimeMillis()
            if (mode != MemoryMode.SUMMARY || extracted.isNotEmpty()) for (message in pending) {
                processed[message.id] = MemoryProcessedItem(hashOf(message.content), extracted.map { it.recordId }, now)
            }
        }
        if (settings.g) {
            onStatus?.invoke("embedding")
            records = records.map { record ->
                if (record.vector.isNotEmpty() || !record.active) record else {
                    val vector = lookup(embeddingConfig(settings), settings.l, record.text)
                    if (vector == null) record else MemoryRecord(record.recordId, record.kind, record.text, record.subject, record.tags, record.links, record.supersedes, record.sourceIds, record.importance, record.createdAtMillis, record.active, record.manual, vector)
                }
            }.toMutableList()
        }
        val updated = MemoryDocument(current.version, current.mode, records, processed, current.baselineIds, false, null, current.stage)
        store.store(session.id, updated)
        return records
    }

    /** The embedding of [text] from the endpoint [path] of [config], or null when it failed. */
    suspend fun lookup(config: ProviderConfig, path: String, text: String): List<Float>? = embeddingLock.withLock {
        withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val request = EmbeddingRequest(config, path, text, this@MemoryService, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
            request() as List<Float>?
        }
    }

    /** One completion of [prompt] through the provider [config] names; the text of the reply. */
    suspend fun generate(config: ProviderConfig, prompt: PromptBuildResult, maxTokens: Int): String {
        val provider = providers.find(config.providerType) ?: providers.find(ProviderRegistry.OPENAI_COMPATIBLE)
            ?: throw IllegalStateException("No provider for " + config.providerType)
        val preset = GenerationPreset(id = "memory", providerType = config.providerType, maxTokens = maxTokens)
        val request = GenerateRequest(prompt, preset, emptyList<Any>(), true, JsonObject(emptyMap()), null)
        val text = J2.v_2().apply { d = "" }
        val reasoning = J2.t_2()
        val completed = J2.r_2()
        val result = J2.v_2()
        val status = J2.v_2()
        val usage = J2.v_2()
        @Suppress("UNCHECKED_CAST")
        provider.generate(config, request).collect(ChunkCollector(text, reasoning, completed, result, status, usage) as kotlinx.coroutines.flow.FlowCollector<GenerateChunk>)
        return ((result.d ?: text.d) as String).trim()
    }

    /**
     * The records to put into the next prompt for [query]: active ones, ranked by vector similarity
     * when vectors are on, by word overlap and importance otherwise; manual records first when
     * [manualFirst]; at most MemorySettings.limit.
     */
    suspend fun retrieve(
        session: ChatSession,
        vectorsEnabled: Boolean,
        manualFirst: Boolean,
        includeInactive: Boolean,
        query: String?,
    ): List<MemoryRecord> {
        val document = store.loadDocument(session.id) ?: return emptyList()
        val candidates = (document.records as List<MemoryRecord>).filter { includeInactive || it.active }
        val queryVector = if (vectorsEnabled && !query.isNullOrBlank()) lookup(embeddingConfig(settings), settings.l, query) else null
        val scored = candidates.map { record ->
            val score = if (queryVector != null && record.vector.isNotEmpty()) {
                cosine(queryVector, record.vector as List<Float>)
            } else {
                overlap(query.orEmpty(), record.text) + record.importance / 10.0
            }
            t2.i_2(record, score)
        }
        // OrderingComparator 1 ranks pairs by score, highest first; kind 2 then puts manual records first
        // (the sort is stable, so the score order holds within each group).
        var ranked = scored.sortedWith(OrderingComparator(1)).map { it.d as MemoryRecord }
        if (manualFirst) ranked = ranked.sortedWith(OrderingComparator(2))
        return ranked.take(settings.limit.coerceAtLeast(0))
    }

    private suspend fun extract(slice: TranscriptSlice, messages: List<ChatMessage>, mode: MemoryMode, known: List<MemoryRecord>, settings: MemorySettings): List<MemoryRecord> {
        val instruction = if (mode == MemoryMode.SUMMARY) {
            "Summarize the conversation that follows, including what the earlier summary says. " +
                "Answer with a JSON array holding one object {\"kind\":\"summary\",\"text\":...,\"subject\":...,\"importance\":1-5}."
        } else {
            "Extract the facts worth remembering from the conversation that follows (people, places, events, preferences, promises). " +
                "Answer with a JSON array of objects {\"kind\":...,\"text\":...,\"subject\":...,\"tags\":[...],\"importance\":1-5}; [] when there is nothing new."
        }
        val knownText = known.filter { it.active }.joinToString("\n") { "- " + it.text }
        // The conversation goes as its own turns after the instruction and what is known already.
        val prompt = PromptBuildResult(
            listOf(PromptMessage(MessageRole.System, null, instruction + (if (knownText.isEmpty()) "" else "\n\nKnown:\n$knownText"), null, null, null)) +
                messages.map { PromptMessage(it.role, null, it.content, null, null, null) },
            1024, extractionConfig(settings).providerType, null,
        )
        val reply = generate(extractionConfig(settings), prompt, 1024)
        val start = reply.indexOf('[')
        val end = reply.lastIndexOf(']')
        if (start < 0 || end < start) return emptyList()
        val array = runCatching { json.parseToJsonElement(reply.substring(start, end + 1)).jsonArray }.getOrNull() ?: return emptyList()
        val now = System.currentTimeMillis()
        return array.mapNotNull { element ->
            val item = element as? JsonObject ?: return@mapNotNull null
            val text = (item["text"] as? JsonPrimitive)?.content?.trim().orEmpty()
            if (text.isEmpty()) return@mapNotNull null
            MemoryRecord(
                "mem-" + UUID.randomUUID(),
                (item["kind"] as? JsonPrimitive)?.content ?: if (mode == MemoryMode.SUMMARY) "summary" else "fact",
                text,
                (item["subject"] as? JsonPrimitive)?.content.orEmpty(),
                (item["tags"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content }.orEmpty(),
                emptyList<Any>(),
                emptyList<Any>(),
                slice.sourceIds,
                (item["importance"] as? JsonPrimitive)?.intOrNull?.coerceIn(1, 5) ?: 3,
                now,
                true,
                false,
                emptyList<Any>(),
            )
        }
    }

    /** The model records are extracted with: the chosen provider (b, model c) or the custom endpoint d/e/f. */
    fun extractionConfig(settings: MemorySettings): ProviderConfig =
        if (settings.b.isNotBlank()) ProviderConfig(settings.b, settings.d, settings.e.ifBlank { null }, settings.c.ifBlank { null }, emptyMap<String, String>(), JsonObject(emptyMap()))
        else ProviderConfig(ProviderRegistry.OPENAI_COMPATIBLE, settings.d, settings.e.ifBlank { null }, settings.f.ifBlank { null }, emptyMap<String, String>(), JsonObject(emptyMap()))

    /** The embeddings endpoint: provider h or the endpoint i/j, model k. */
    fun embeddingConfig(settings: MemorySettings): ProviderConfig =
        ProviderConfig(settings.h.ifBlank { ProviderRegistry.OPENAI_COMPATIBLE }, settings.i.ifBlank { settings.d }, settings.j.ifBlank { settings.e }.ifBlank { null }, settings.k.ifBlank { null }, emptyMap<String, String>(), JsonObject(emptyMap()))

    companion object {
        @JvmStatic
        fun hashOf(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

        @JvmStatic
        fun cosine(a: List<Float>, b: List<Float>): Double {
            val n = minOf(a.size, b.size)
            if (n == 0) return 0.0
            var dot = 0.0
            var na = 0.0
            var nb = 0.0
            for (i in 0 until n) {
                dot += a[i] * b[i]
                na += a[i] * a[i]
                nb += b[i] * b[i]
            }
            return if (na == 0.0 || nb == 0.0) 0.0 else dot / (sqrt(na) * sqrt(nb))
        }

        /** Share of the query's words (lower case, 2+ letters) found in the text. */
        @JvmStatic
        fun overlap(query: String, text: String): Double {
            val words = query.lowercase().split(Regex("\\W+")).filter { it.length > 1 }.toSet()
            if (words.isEmpty()) return 0.0
            val target = text.lowercase()
            return words.count { target.contains(it) }.toDouble() / words.size
        }
    }
}
