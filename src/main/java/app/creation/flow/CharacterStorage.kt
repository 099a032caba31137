package app.creation.flow

import app.ralbelix.feature.creation.`CreationRepository$SessionSummaryDto`
import app.ralbelix.feature.creation.CreationSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import java.io.File
import java.nio.file.Path
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The creation repository: one directory (filesDir/ai-creation) holding, per session id,
 * "<id>.json" (the session), "<id>.<n>.source.txt" (the pasted or imported source texts) and
 * "<id>.cover.png" (the cover picture). Reads and writes of one file go through [lock].
 */
class CharacterStorage(dir: File) {
    val directory: File = dir
    val lock = Any()

    private fun ensureDir(): File = directory.also { if (!it.isDirectory && !it.mkdirs()) throw IllegalStateException("Cannot create $it") }

    /** The session file of [name] (a session id). */
    fun fileFor(name: String): File {
        requireValidName(name)
        return File(directory, "$name.json")
    }

    /** Writes (replaces) the session file; returns its path. */
    fun exportSession(session: CreationSession): Path {
        ensureDir()
        val file = fileFor(session.id)
        val text = json.encodeToString(CreationSession.serializer(), session)
        synchronized(lock) {
            val tmp = File(directory, "${session.id}.json.tmp")
            tmp.writeText(text)
            if (!tmp.renameTo(file)) {
                file.writeText(text)
                tmp.delete()
            }
            cache.remove(session.id)
        }
        return file.toPath()
    }

    fun loadSession(id: String): CreationSession {
        val file = fileFor(id)
        val text = synchronized(lock) { file.readText() }
        return json.decodeFromString(CreationSession.serializer(), text)
    }

    /** The summaries of all saved sessions, newest first (read through the small summary DTO). */
    fun listRecords(): List<CreationSessionSummary> {
        val files = directory.listFiles(JsonFileFilter()) ?: return emptyList()
        return files.mapNotNull { file ->
            val id = file.name.removeSuffix(".json")
            cache[id]?.let { return@mapNotNull it }
            runCatching {
                synchronized(lock) {
                    val dto = json.decodeFromString(summarySerializer, file.readText())
                    CreationSessionSummary(
                        dto.id.ifBlank { id }, dto.kind, dto.card.name, dto.worldName, dto.turns.size, dto.lore.size,
                        dto.sourceCursor, dto.sourceLength, dto.updatedAt,
                    ).also { cache[id] = it }
                }
            }.getOrNull()
        }.sortedByDescending { it.updatedAt }
    }

    /** Stores a source text as the session's next source file; returns (its file id, its length). */
    fun save(sessionId: String, text: String): Pair<String, Int> {
        requireValidName(sessionId)
        ensureDir()
        var n = 1
        while (File(directory, "$sessionId.$n.source.txt").exists()) n++
        val fileId = "$sessionId.$n"
        writeSource(fileId, text)
        return fileId to text.length
    }

    /** Writes [text] as the source file "<name>.source.txt". */
    fun writeSource(name: String, text: String): File {
        requireValidName(name)
        ensureDir()
        val file = File(directory, "$name.source.txt")
        synchronized(lock) { file.writeText(text) }
        return file
    }

    fun readSourceText(sessionId: String, sourceFileId: String): String {
        requireValidName(sessionId)
        require(sourceFileId.startsWith("$sessionId.")) { "Source $sourceFileId is not of session $sessionId" }
        val file = File(directory, "$sourceFileId.source.txt")
        return synchronized(lock) { file.readText() }
    }

    private fun coverFile(sessionId: String): File {
        requireValidName(sessionId)
        return File(directory, "$sessionId.cover.png")
    }

    /** The cover PNG stored for [sessionId] under [coverPath] (a path this repository handed out). */
    fun readCover(sessionId: String, coverPath: String): ByteArray? {
        val file = File(coverPath).takeIf { it.parentFile == directory } ?: coverFile(sessionId)
        return if (file.isFile) synchronized(lock) { file.readBytes() } else null
    }

    /** The cover PNG a card is written into; fails when it is missing. */
    fun readCoverTemplate(sessionId: String, coverPath: String): ByteArray =
        readCover(sessionId, coverPath) ?: throw IllegalStateException("Cover image missing: $coverPath")

    fun loadCoverPng(sessionId: String, coverPath: String): ByteArray = readCoverTemplate(sessionId, coverPath)

    /** Stores the processed cover PNG for the session; returns the path the session keeps. */
    fun uploadCreationCover(sessionId: String, png: ByteArray): String = saveCover(png, sessionId)

    /** Records [url] as the session's cover in its saved file (when the file exists). */
    fun saveCreationCoverUrl(sessionId: String, url: String) {
        val file = fileFor(sessionId)
        if (!file.isFile) return
        val session = loadSession(sessionId)
        if (session.coverPath != url) exportSession(session.copy(coverPath = url))
    }

    fun saveCover(png: ByteArray, sessionId: String): String {
        ensureDir()
        val file = coverFile(sessionId)
        synchronized(lock) { file.writeBytes(png) }
        return file.path
    }

    /**
     * The cover for a session converted from [sessionId]: its stored cover picture, carried over
     * (no image engine is reachable from the repository, so the cover prompt itself is not drawn).
     */
    fun renderCover(sessionId: String, prompt: String): ByteArray? {
        require(prompt.isNotBlank())
        val file = coverFile(sessionId)
        return if (file.isFile) synchronized(lock) { file.readBytes() } else null
    }

    /** Removes every file of the session. */
    fun delete(sessionId: String) {
        synchronized(lock) { fileFor(sessionId).delete() }
        directory.listFiles(SourceFileFilter(this, sessionId))?.forEach { it.delete() }
        coverFile(sessionId).delete()
        cache.remove(sessionId)
    }

    companion object {
        /** Summaries read from session files, by id (dropped whenever a session is written). */
        @JvmField
        val cache = ConcurrentHashMap<String, CreationSessionSummary>()

        @JvmField
        val json = Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
            explicitNulls = false
        }

        @Suppress("UNCHECKED_CAST")
        private val summarySerializer =
            `CreationRepository$SessionSummaryDto`.`$serializer`.INSTANCE as KSerializer<`CreationRepository$SessionSummaryDto`>

        /** Session ids and source names are file-name parts: no separators, no dots at the ends. */
        @JvmStatic
        fun requireValidName(name: String) {
            require(name.isNotBlank() && name.none { it == '/' || it == '\\' || it.code < 32 } && !name.startsWith(".") && !name.endsWith(".")) {
                "Invalid name: $name"
            }
        }

        @JvmStatic
        fun newId(): String = UUID.randomUUID().toString()
    }
}

/** The draft list load, run on the IO dispatcher. */
fun LoadWorldBooksBlock(repository: CharacterStorage): suspend CoroutineScope.() -> List<CreationSessionSummary> = { repository.listRecords() }

/** Deletes the draft's files (the delete job runs it on the IO dispatcher under the view model's lock). */
fun deleteDraftOnIo(repository: CharacterStorage, draftId: String) = repository.delete(draftId)
