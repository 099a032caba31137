package app.charactercard

import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.WorldBook
import kotlinx.serialization.json.Json
import java.net.URI
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.util.concurrent.ConcurrentHashMap
import kotlin.io.path.extension
import kotlin.io.path.isRegularFile
import kotlin.io.path.listDirectoryEntries
import kotlin.io.path.nameWithoutExtension

/**
 * The character repository (StorageFacade.characterRepository): the index of the stored cards.
 * Each card file in characters/ (&lt;id&gt;.png, &lt;id&gt;.webp or &lt;id&gt;.json) is parsed once per
 * modification time; the save jobs record what they wrote through [saveAvatar], the delete job
 * drops an id through [remove]. [initialize] (run by WorkspaceInitializer at start-up) creates the
 * folder and reads every card into the index.
 */
class CharacterIndex(
    val paths: ChatLayout,
    val json: Json,
    val fileStore: FileStore,
    val extractor: CardFieldExtractor,
    /** Writes a world book (the facade's saveWorldBook); kept for the embedded-book export. */
    val onWorldBookWrite: suspend (WorldBook) -> Unit,
) {
    private class Entry(val file: Path, val modified: Long, val card: CharacterCard)

    private val entries = ConcurrentHashMap<String, Entry>()

    /** The formats a card is stored in, in the order one id's files are preferred. */
    val formats = listOf("png", "webp", "json")

    fun initialize() {
        Files.createDirectories(paths.charactersDir)
        for (id in storedIds()) {
            runCatching { load(id) }
        }
    }

    /** The ids that have a card file, in file-name order. */
    fun storedIds(): List<String> {
        if (!Files.isDirectory(paths.charactersDir)) return emptyList()
        return paths.charactersDir.listDirectoryEntries()
            .filter { it.isRegularFile() && it.extension.lowercase() in formats }
            .map { it.nameWithoutExtension }
            .distinct()
            .sorted()
    }

    /** The card file of an id: PNG before WebP before JSON; null when none exists. */
    fun fileOf(id: String): Path? = formats
        .map { paths.charactersDir.resolveFile(id, ".$it") }
        .firstOrNull { Files.isRegularFile(it) }

    /** The card of an id (from the index while its file is unchanged). */
    fun load(id: String): CharacterCard {
        val file = fileOf(id) ?: throw NoSuchElementException("Character not found: $id")
        val modified = Files.getLastModifiedTime(file).toMillis()
        entries[id]?.let { if (it.file == file && it.modified == modified) return it.card }
        val parsed = extractor.parse(file.fileName.toString(), Files.readAllBytes(file))
        val card = withPlace(parsed, id, file)
        entries[id] = Entry(file, modified, card)
        return card
    }

    /**
     * Records a card the save jobs just wrote to the file at uri (a file: URI under the root).
     * The stored card carries its id and, for PNG/WebP, the image as avatar path.
     */
    fun saveAvatar(card: CharacterCard, uri: String) {
        val file = Paths.get(URI(uri))
        entries[card.id] = Entry(file, Files.getLastModifiedTime(file).toMillis(), withPlace(card, card.id, file))
    }

    /** Drops an id from the index (its files are deleted by the caller). */
    fun remove(id: String) {
        entries.remove(id)
    }

    // The card with the stored id and the avatar path relative to the root (images only).
    private fun withPlace(card: CharacterCard, id: String, file: Path): CharacterCard {
        val avatar = if (file.extension.lowercase() == "json") null
        else paths.root.relativize(file.toAbsolutePath().normalize()).toString().replace('\\', '/')
        return CharacterCard(
            id, card.name, card.description, card.personality, card.scenario, card.firstMessage,
            card.alternateGreetings, card.exampleMessages, card.creatorNotes, card.systemPrompt,
            card.postHistoryInstructions, card.creator, card.characterVersion, avatar, card.tags,
            card.characterBook, card.raw,
        )
    }
}
