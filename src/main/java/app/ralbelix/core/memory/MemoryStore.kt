package app.ralbelix.core.memory

import app.charactercard.StorageFacade
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.provider.ProviderRegistry
import app.ralbelix.memory.MemoryMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.nio.file.Files
import java.util.UUID
import kotlin.io.path.createDirectories
import kotlin.io.path.readText
import kotlin.io.path.writeText

/**
 * The memory API the chat (ChatViewModel and its tasks) and the memory settings screen use: the
 * settings (kept in memory/settings.json beside the documents), each session's document
 * (memory/<sha256(sessionId)>.json, MemoryStore2), processing after replies, rebuilds, vector
 * rebuilds and corrections (MemoryService).
 * [settingsRepository] is the prompt/extension storage the view model hands in; the memory code
 * builds its own extraction prompt and does not read it.
 */
class MemoryStore(
    private val dataStore: StorageFacade,
    @Suppress("unused") private val settingsRepository: Any?,
    providerRegistry: ProviderRegistry,
) : MemoryManager {
    /** The storage layout (app dir, chat roots) the documents live under. */
    val paths = dataStore.paths

    override val modeStore: MemoryStore2 = MemoryStore2(paths)

    val service = MemoryService(modeStore, providerRegistry)

    /** `documents.load(sessionId)`: the stored document or null. */
    val documents = Documents()

    /** `settings.load()`: the saved settings or the defaults. */
    val settings = Settings()

    /** The settings as last loaded or saved (describeSession shows them with a session). */
    @Volatile
    var config: MemorySettings = MemorySettings()
        private set

    inner class Documents {
        suspend fun load(sessionId: String): MemoryDocument? = modeStore.loadDocument(sessionId)
    }

    inner class Settings {
        suspend fun load(): MemorySettings = loadSettings()
    }

    private fun settingsFile() = modeStore.documentDir().resolve("settings.json")

    override suspend fun loadSettings(): MemorySettings = withContext(Dispatchers.IO) {
        val file = settingsFile()
        val loaded = if (!Files.isRegularFile(file)) MemorySettings() else runCatching {
            val o = modeStore.json.parseToJsonElement(file.readText()).jsonObject
            fun s(key: String, default: String = "") = (o[key] as? JsonPrimitive)?.content ?: default
            MemorySettings(
                (o["enabled"] as? JsonPrimitive)?.booleanOrNull ?: false,
                s("providerId"), s("providerModel"), s("baseUrl"), s("apiKey"), s("model"),
                (o["vectorsEnabled"] as? JsonPrimitive)?.booleanOrNull ?: false,
                s("embeddingProviderId"), s("embeddingBaseUrl"), s("embeddingApiKey"), s("embeddingModel"),
                s("embeddingPath", "/v1/embeddings"),
                (o["limit"] as? JsonPrimitive)?.intOrNull ?: 8,
            )
        }.getOrDefault(MemorySettings())
        config = loaded
        service.settings = loaded
        loaded
    }

    override suspend fun saveSettings(settings: MemorySettings) = withContext(Dispatchers.IO) {
        val text = buildJsonObject {
            put("enabled", settings.enabled)
            put("providerId", settings.b)
            put("providerModel", settings.c)
            put("baseUrl", settings.d)
            put("apiKey", settings.e)
            put("model", settings.f)
            put("vectorsEnabled", settings.g)
            put("embeddingProviderId", settings.h)
            put("embeddingBaseUrl", settings.i)
            put("embeddingApiKey", settings.j)
            put("embeddingModel", settings.k)
            put("embeddingPath", settings.l)
            put("limit", settings.limit)
        }.toString()
        modeStore.documentDir().createDirectories()
        settingsFile().writeText(text)
        config = settings
        service.settings = settings
    }

    /** The stored session, or null when it is gone. */
    suspend fun loadSession(sessionId: String): ChatSession =
        dataStore.loadChat(sessionId) as? ChatSession ?: throw IllegalStateException("Chat session not found: $sessionId")

    /** Writes a session (its greeting or binding changed) back to the storage. */
    suspend fun saveSession(session: ChatSession) = dataStore.saveChat(session)

    suspend fun loadDocument(sessionId: String): MemoryDocument? = modeStore.loadDocument(sessionId)

    /** After a reply: extract records from the messages not processed yet (nothing when memory is off). */
    suspend fun processMemory(session: ChatSession, onStatus: ((String) -> Unit)?): MemoryDocument? {
        val current = loadSettings()
        if (!current.enabled) return loadDocument(session.id)
        val mode = MemoryMode.fromSession(session) ?: return loadDocument(session.id)
        val document = service.storeDocument(session, mode, current)
        service.index(session, document, current, 0, onStatus)
        return loadDocument(session.id)
    }

    /** The records for the next prompt about [query], manual ones first. */
    suspend fun retrieve(session: ChatSession, query: String?): List<MemoryRecord> {
        val current = loadSettings()
        if (!current.enabled) return emptyList()
        return service.retrieve(session, current.g, true, false, query)
    }

    /** Drops the automatic records and extracts them again from the whole chat; manual records stay. */
    suspend fun rebuild(sessionId: String, onStatus: (String) -> Unit) {
        val session = loadSession(sessionId) ?: throw IllegalStateException("No session $sessionId")
        val current = loadSettings()
        val mode = MemoryMode.fromSession(session) ?: MemoryMode.NONE
        val document = service.storeDocument(session, mode, current)
        val manual = (document.records as List<MemoryRecord>).filter { it.manual }
        val reset = MemoryDocument(document.version, document.mode, manual, emptyMap<String, MemoryProcessedItem>(), emptySet<String>(), true, null, document.stage)
        modeStore.store(sessionId, reset)
        onStatus("rebuilding")
        service.index(session, reset, current, 0, onStatus)
        onStatus("done")
    }

    /** Embeds every active record again (after the embedding model changed). */
    suspend fun rebuildVectors(sessionId: String, onStatus: (String) -> Unit) {
        val document = loadDocument(sessionId) ?: return
        val current = loadSettings()
        if (!current.g) throw IllegalStateException("Vectors are off")
        val session = loadSession(sessionId) ?: throw IllegalStateException("No session $sessionId")
        val cleared = (document.records as List<MemoryRecord>).map {
            MemoryRecord(it.recordId, it.kind, it.text, it.subject, it.tags, it.links, it.supersedes, it.sourceIds, it.importance, it.createdAtMillis, it.active, it.manual, emptyList<Float>())
        }
        val reset = MemoryDocument(document.version, document.mode, cleared, document.processed, document.baselineIds, false, null, document.stage)
        modeStore.store(sessionId, reset)
        onStatus("embedding")
        service.index(session, reset, current, session.messages.size, onStatus)
        onStatus("done")
    }

    /** A correction from the user: kept as a manual record (ranked first) titled [title]. */
    suspend fun correct(sessionId: String, title: String, message: String) {
        val session = loadSession(sessionId) ?: throw IllegalStateException("No session $sessionId")
        val mode = MemoryMode.fromSession(session) ?: MemoryMode.NONE
        val document = service.storeDocument(session, mode, loadSettings())
        val record = MemoryRecord(
            "mem-" + UUID.randomUUID(), "correction", message, title, emptyList<String>(), emptyList<Any>(), emptyList<Any>(),
            emptyList<String>(), 5, System.currentTimeMillis(), true, true, emptyList<Float>(),
        )
        val updated = MemoryDocument(document.version, document.mode, document.records + record, document.processed, document.baselineIds, document.needsRebuild, null, document.stage)
        modeStore.store(sessionId, updated)
    }

    /** Edits (new text) or deletes (null text) one record of the session. */
    suspend fun updateRecord(sessionId: String, recordId: String, text: String?) {
        val document = loadDocument(sessionId) ?: return
        val records = (document.records as List<MemoryRecord>).mapNotNull {
            when {
                it.recordId != recordId -> it
                text == null -> null
                else -> MemoryRecord(it.recordId, it.kind, text, it.subject, it.tags, it.links, it.supersedes, it.sourceIds, it.importance, it.createdAtMillis, it.active, true, emptyList<Float>())
            }
        }
        modeStore.store(sessionId, MemoryDocument(document.version, document.mode, records, document.processed, document.baselineIds, document.needsRebuild, document.error, document.stage))
    }

    /** Deleting a session deletes its memory. */
    suspend fun deleteSession(sessionId: String) {
        modeStore.deleteSession(sessionId)
    }
}
