/*
 * Stores a newly supplied image with the card embedded in it, choosing the writer from the format
 * detected from the file name and bytes. For PNG or WebP, the other stored formats are removed
 * first, the embedded image is written under store.lock and its URI is saved as the avatar. Any
 * other format falls back to store.saveCharacter, leaving the image bytes unused. The card id is
 * emitted afterwards in every case.
 */
package preset

import app.charactercard.CharacterCardJson
import app.charactercard.FileFormatDetector
import app.charactercard.PngCardWriter
import app.charactercard.WebpCardWriter
import app.charactercard.resolveFile
import app.ralbelix.core.model.CharacterCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.toUriString
import java.nio.file.Files

class CharacterImageSaveJob(
    private val store: CharacterStore,
    private val card: CharacterCard,
    private val imageBytes: ByteArray,
    private val imageName: String,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            Files.createDirectories(store.directories.imagesDir)
            val cardJson = CharacterCardJson(store.json).toJson(card)
            val fmt = FileFormatDetector.detectFormat(imageName, imageBytes)
            when (fmt) {
                "png" -> {
                    store.deleteOtherFormats(card.id, "png")
                    val out = PngCardWriter.embedCard(cardJson, imageBytes)
                    val file = store.directories.imagesDir.resolveFile(card.id, ".png")
                    synchronized(store.lock) { store.fileWriter.writeBytes(file, out) }
                    store.context.saveAvatar(card, file.toUriString())
                }
                "webp" -> {
                    // Dropping the other formats matters here: the load job looks for a PNG before
                    // a WebP, so a leftover PNG would be the file it updates instead of this one.
                    store.deleteOtherFormats(card.id, "webp")
                    val out = WebpCardWriter.embedCard(cardJson, imageBytes)
                    val file = store.directories.imagesDir.resolveFile(card.id, ".webp")
                    synchronized(store.lock) { store.fileWriter.writeBytes(file, out) }
                    store.context.saveAvatar(card, file.toUriString())
                }
                else -> store.saveCharacter(card)
            }
            store.notifier.tryEmit(card.id)
        }
    }
}
