/*
 * Replaces a character's image with new bytes saved as a PNG that carries the card loaded from the
 * store. It then removes the other stored formats, saves the PNG's URI as the avatar and emits the
 * id.
 */
package preset

import app.charactercard.CharacterCardJson
import app.charactercard.PngCardWriter
import app.charactercard.resolveFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.toUriString
import java.nio.file.Files

class CharacterImageWriteJob(
    private val store: CharacterStore,
    private val characterId: String,
    private val imageBytes: ByteArray,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val card = store.loadCharacter(characterId)
            val cardJson = CharacterCardJson(store.json).toJson(card)
            val updated = PngCardWriter.embedCard(cardJson, imageBytes)
            Files.createDirectories(store.directories.imagesDir)
            val file = store.directories.imagesDir.resolveFile(characterId, ".png")
            synchronized(store.lock) { store.fileWriter.writeBytes(file, updated) }
            // Other formats are deleted only after the PNG write returns, so a write that throws
            // leaves the previous files in place.
            store.deleteOtherFormats(characterId, "png")
            store.context.saveAvatar(card, file.toUriString())
            store.notifier.tryEmit(characterId)
        }
    }
}
