package app.ralbelix.core.memory

import app.charactercard.ChatLayout
import app.ralbelix.core.model.ChatSession
import app.ralbelix.memory.MemoryMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import u2.m_2
import java.nio.file.Files
import java.nio.file.Path
import java.security.MessageDigest
import kotlin.io.path.createDirectories
import kotlin.io.path.readText
import kotlin.io.path.writeText

class MemoryStore2(@JvmField val layout: ChatLayout) {
  /**
   * Extra fields in stored files are ignored instead of making the decode fail.
   */
  @JvmField val json = Json { ignoreUnknownKeys = true }

  fun documentDir(): Path = layout.baseDir.resolve("memory")

  // The directory the Java bodies (LoadDocumentCoroutine, SaveDocumentCoroutine) write into.
  fun directory(): Path = documentDir()

  // The file name is the hex SHA-256 of the session id.
  fun pathFor(sessionId: String): Path {
    require(!sessionId.isBlank()) { "无效的对话 ID" }
    val digest = MessageDigest.getInstance("SHA-256").digest(sessionId.toByteArray(Charsets.UTF_8))
    // Each byte becomes two lowercase hex digits, so any id gives a 64-character name with no path
    // separators.
    val name = digest.joinToString("") { "%02x".format(it) }
    return documentDir().resolve("$name.json")
  }

  suspend fun loadDocument(sessionId: String): MemoryDocument? = withContext(Dispatchers.IO) {
    val file = pathFor(sessionId)
    if (!Files.exists(file)) return@withContext null
    // Read or decode failures give null, just like a missing file, so callers can't tell a corrupt
    // file from an absent one.
    runCatching { json.decodeFromString(MemoryDocument.`$serializer`.INSTANCE, file.readText()) as MemoryDocument }.getOrNull()
  }

  // Written by SaveDocumentCoroutine: atomically, and only while the session's chat file
  // (<sessionId>.jsonl under the layout's roots) exists, so a deleted chat gets no memory back.
  suspend fun store(sessionId: String, document: MemoryDocument) = mutex.withLock {
    withContext(Dispatchers.IO, SaveDocumentCoroutine(this@MemoryStore2, sessionId, document, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
  }

  suspend fun deleteSession(sessionId: String): Boolean = mutex.withLock {
    withContext(Dispatchers.IO) { Files.deleteIfExists(pathFor(sessionId)) }
  }

  // Rebuilds the document from the session's messages when the stored mode differs from [mode].
  suspend fun updateMemory(session: ChatSession, mode: MemoryMode) {
    val document = loadDocument(session.id)
    // A null document never matches, so a missing or unreadable file is always rebuilt.
    if (document?.mode == mode.name) return

    val sessionId = session.id
    val replayDocument = MemoryDocument.Companion.create(mode)
    val replayedMessages = (session.messages as List<app.ralbelix.core.model.ChatMessage>).map { it.id }
    // The messages present now are the baseline; needsRebuild is set so they are processed again.
    val newDocument = MemoryDocument.copy(replayDocument, null, null, m_2.V0(replayedMessages), null, null, 0xCC)
    store(sessionId, newDocument)
  }

  // The per-session mode change (MemoryManager.modeStore.applyMode) is this rebuild.
  suspend fun applyMode(session: ChatSession, mode: MemoryMode) = updateMemory(session, mode)

  suspend fun updateDocument(sessionId: String): Boolean = mutex.withLock {
    withContext(Dispatchers.IO) {
      loadDocument(sessionId) != null
    }
  }

  companion object {
    @JvmStatic
    fun resolvePath(store: MemoryStore2, sessionId: String): Path = store.pathFor(sessionId)

    // Shared by all instances so that access to the memory files is serialized.
    private val mutex = Mutex()
  }
}
