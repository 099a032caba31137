/*
 * Re-embeds an updated character card into whichever stored file already holds it, checking PNG
 * first, then WebP, then falling back to a JSON file. Each branch serializes the card, rewrites
 * the file under store.lock, records that file's URI as the avatar and emits the card id. The
 * early returns stop later branches from running once one file has been handled.
 */
package preset

import app.charactercard.CharacterCardJson
import app.charactercard.PngCardWriter
import app.charactercard.WebpCardWriter
import app.charactercard.resolveFile
import app.ralbelix.core.model.CharacterCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.toUriString
import java.nio.file.Files

class CharacterImageLoadJob(
    private val store: CharacterStore,
    private val card: CharacterCard,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            Files.createDirectories(store.directories.imagesDir)
            val pngFile = store.directories.imagesDir.resolveFile(card.id, ".png")
            if (Files.exists(pngFile)) {
                val cardJson = CharacterCardJson(store.json).toJson(card)
                // The read and the write share one lock, so another job holding store.lock cannot
                // write this file between them.
                synchronized(store.lock) {
                    val original = Files.readAllBytes(pngFile)
                    val updated = PngCardWriter.embedCard(cardJson, original)
                    store.fileWriter.writeBytes(pngFile, updated)
                }
                store.context.saveAvatar(card, pngFile.toUriString())
                store.notifier.tryEmit(card.id)
                // Returns only from the withContext block, so when a PNG exists no WebP or JSON
                // file is also written.
                return@withContext
            }
            val webpFile = store.directories.imagesDir.resolveFile(card.id, ".webp")
            if (Files.exists(webpFile)) {
                val cardJson = CharacterCardJson(store.json).toJson(card)
                synchronized(store.lock) {
                    val original = Files.readAllBytes(webpFile)
                    val updated = WebpCardWriter.embedCard(cardJson, original)
                    store.fileWriter.writeBytes(webpFile, updated)
                }
                store.context.saveAvatar(card, webpFile.toUriString())
                store.notifier.tryEmit(card.id)
                return@withContext
            }
            // No image file: the card is stored as plain JSON
            val serializer = CharacterCardJson(store.json)
            val jsonFile = store.directories.imagesDir.resolveFile(card.id, ".json")
            // This JSON file is written even if none existed before, so this path still leaves a
            // stored file for the card.
            synchronized(store.lock) {
                store.fileWriter.writeBytes(jsonFile, serializer.toJson(card).toByteArray(Charsets.UTF_8))
            }
            store.context.saveAvatar(card, jsonFile.toUriString())
            store.notifier.tryEmit(card.id)
        }
    }
}
