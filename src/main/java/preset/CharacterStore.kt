package preset

import app.charactercard.CardFieldExtractor
import app.charactercard.CharacterIndex
import app.charactercard.ChatLayout
import app.charactercard.FileStore
import app.charactercard.resolveFile
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.CharacterSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.nio.file.Files

/**
 * The character service (StorageFacade.characterService): cards stored as characters/&lt;id&gt;.png,
 * .webp (card embedded in the image) or .json. Saving goes through the image jobs beside this file
 * (CharacterImageSaveJob for an import with its file, CharacterImageLoadJob for a card edit,
 * CharacterImageWriteJob for a new avatar, CharacterAssetDeleteJob for a delete); each announces
 * the id on [notifier].
 */
class CharacterStore(
    paths: ChatLayout,
    val json: Json,
    fileStore: FileStore,
    val extractor: CardFieldExtractor,
    characterRepository: CharacterIndex,
    characterCache: MutableSharedFlow<String>,
    /** Deletes a world book by name (the facade's world-book repository). */
    val onWorldBookDelete: suspend (String) -> Unit,
) {
    /** The layout the jobs read (imagesDir = characters/, root). */
    val directories: ChatLayout = paths
    /** Writes go through the journaled file store. */
    val fileWriter: FileStore = fileStore
    /** The index that records saved cards (context.saveAvatar) and drops deleted ids (indexer.remove). */
    val context: CharacterIndex = characterRepository
    val indexer: CharacterIndex = characterRepository
    /** Each save or delete emits the character id. */
    val notifier: MutableSharedFlow<String> = characterCache
    /** One lock for the read-modify-write of a card file. */
    val lock = Any()

    /** Every stored character as a summary, sorted by name; a file that does not parse is left out. */
    suspend fun loadAllCharacters(): List<CharacterSummary> = withContext(Dispatchers.IO) {
        indexer.storedIds().mapNotNull { id ->
            runCatching { indexer.load(id) }.getOrNull()?.let { card ->
                CharacterSummary(card.id, card.name, card.avatarRelativePath, card.tags)
            }
        }.sortedBy { it.name.lowercase() }
    }

    suspend fun listCharacters(): Result<List<CharacterSummary>> = runCatching { loadAllCharacters() }

    /** The stored card of an id; NoSuchElementException when there is none. */
    suspend fun loadCharacter(id: String): CharacterCard = withContext(Dispatchers.IO) { indexer.load(id) }

    /** Saves an edited card: re-embedded in its PNG/WebP, or written as JSON. */
    suspend fun saveCharacter(card: CharacterCard) {
        CharacterImageLoadJob(this, card)()
    }

    /** Saves an imported card with the file it came in (PNG/WebP keep the image, others JSON). */
    suspend fun saveCharacter(card: CharacterCard, imageBytes: ByteArray, imageName: String) {
        CharacterImageSaveJob(this, card, imageBytes, imageName)()
    }

    /** Replaces the avatar: the image (PNG) with the stored card embedded. */
    suspend fun saveAvatar(id: String, imageBytes: ByteArray) {
        CharacterImageWriteJob(this, id, imageBytes)()
    }

    /** Deletes every file of the character and its asset folder. */
    suspend fun deleteCharacter(id: String) {
        CharacterAssetDeleteJob(this, id)()
    }

    /** Deletes the id's card files in the formats other than keep ("png", "webp", "json"; "" keeps none). */
    fun deleteOtherFormats(id: String, keep: String) {
        for (format in indexer.formats) {
            if (format == keep) continue
            val file = directories.imagesDir.resolveFile(id, ".$format")
            if (Files.exists(file)) fileWriter.delete(file)
        }
    }
}
