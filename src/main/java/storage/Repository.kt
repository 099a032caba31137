package storage

import app.charactercard.resolveFile
import app.ralbelix.core.model.WorldBook
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.FileTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import model.WorldBookSummary

/** Where the world books live: one `<id>.json` per book, and the file with the ids disabled for chats. */
class WorldBookLayout(val worldBooksDir: Path, val indexFile: Path)

/**
 * The world-book repository (StorageFacade.worldBookRepository): books as JSON files in
 * [WorldBookLayout.worldBooksDir] (the WorldBook serializer: id, name, entries, raw), and the set of
 * book ids disabled for chats in [WorldBookLayout.indexFile] (`world-info-activation.json`,
 * `{"disabled":[ids]}`). Every save or delete is reported on [_changes] (the facade's
 * worldBookCache), which the world-book list follows.
 */
class Repository(
    worldBooksDir: Path,
    indexFile: Path,
    val json: Json,
    @JvmField val _changes: MutableSharedFlow<Any>,
) {
    val layout = WorldBookLayout(worldBooksDir, indexFile)

    /** Books read from disk by file, with the modification time they were read at (pairsByPath). */
    val sessionsByPath: MutableMap<Path, WorldBook> = HashMap()
    val pairsByPath: MutableMap<Path, FileTime> = HashMap()

    // The same file WorldBookDeleteJob deletes.
    private fun fileOf(id: String): Path = layout.worldBooksDir.resolveFile(id, ".json")

    private fun readBook(path: Path): WorldBook {
        val modified = Files.getLastModifiedTime(path)
        synchronized(sessionsByPath) {
            val cached = sessionsByPath[path]
            if (cached != null && pairsByPath[path] == modified) return cached
        }
        @Suppress("UNCHECKED_CAST")
        val book = json.decodeFromString(WorldBook.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<WorldBook>, Files.readString(path))
        synchronized(sessionsByPath) {
            sessionsByPath[path] = book
            pairsByPath[path] = modified
        }
        return book
    }

    /** Every book on disk, sorted by name; files that do not parse are skipped. */
    suspend fun loadAllBooks(): List<WorldBook> = withContext(Dispatchers.IO) {
        val dir = layout.worldBooksDir
        if (!Files.isDirectory(dir)) return@withContext emptyList()
        Files.list(dir).use { stream ->
            stream.filter { it.fileName.toString().endsWith(".json") }.toList()
        }.mapNotNull { runCatching { readBook(it) }.getOrNull() }.sortedBy { it.name.lowercase() }
    }

    /** The summaries the world-book list shows: id, name and entry count. */
    suspend fun loadWorldBooks(): List<WorldBookSummary> = loadAllBooks().map { WorldBookSummary(it.entries.size, it.id, it.name) }

    /** Every book in full (what the chat and the virtual API read). */
    suspend fun loadSettings(): List<WorldBook> = loadAllBooks()

    /** One book by id; throws when there is none. */
    suspend fun loadCharacterPrompt(id: String): WorldBook = withContext(Dispatchers.IO) {
        val path = fileOf(id)
        if (!Files.exists(path)) throw NoSuchElementException("world book not found: $id")
        readBook(path)
    }

    /** Writes the book (to a temporary file first, then moved over the old one) and reports it. */
    suspend fun saveWorldBook(book: WorldBook) {
        withContext(Dispatchers.IO) {
            Files.createDirectories(layout.worldBooksDir)
            val path = fileOf(book.id)
            @Suppress("UNCHECKED_CAST")
            val text = json.encodeToString(WorldBook.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<WorldBook>, book)
            val temp = path.resolveSibling(path.fileName.toString() + ".tmp")
            Files.writeString(temp, text)
            Files.move(temp, path, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
            synchronized(sessionsByPath) {
                sessionsByPath.remove(path)
                pairsByPath.remove(path)
            }
        }
        _changes.tryEmit(book)
    }

    /** Deletes the books with this name (the character store drops a character's own book by name). */
    suspend fun deleteWorldBook(name: String) {
        for (book in loadAllBooks().filter { it.name == name || it.id == name }) {
            preset.WorldBookDeleteJob(this, book.id).invoke()
        }
    }

    /** The ids disabled for chats. A missing or unreadable file means none. */
    fun loadIndex(): Set<String> {
        val file = layout.indexFile
        if (!Files.exists(file)) return emptySet()
        return runCatching {
            val root = json.parseToJsonElement(Files.readString(file)) as JsonObject
            (root["disabled"] as JsonArray).mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.toSet()
        }.getOrDefault(emptySet())
    }

    fun saveIndex(ids: Set<String>) {
        val file = layout.indexFile
        Files.createDirectories(file.parent)
        val root = JsonObject(mapOf("disabled" to JsonArray(ids.sorted().map { JsonPrimitive(it) })))
        Files.writeString(file, json.encodeToString(JsonObject.serializer(), root))
    }

    /** The disabled set, read on the IO dispatcher (WorldBookUiState slot 1). */
    suspend fun loadActiveKeys(): Set<String> = withContext(Dispatchers.IO) { loadIndex() }

    /** The disabled set (ImportWorldBook reads it again after an import). */
    fun ids(): Set<String> = loadIndex()
}

/** Stores the set of book ids disabled for chats and reports the change. */
fun saveDisabledNames(repository: Repository, ids: Set<String>) {
    repository.saveIndex(ids)
    repository._changes.tryEmit(ids)
}
