/*
 * Deletes everything stored for one character on the IO dispatcher: its image formats through the
 * store, its entry under the character-assets directory and its index entry, then emits the
 * character id on the store's notifier.
 */
package preset

import app.charactercard.NameSanitizer
import app.charactercard.resolveFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.nio.file.Files

class CharacterAssetDeleteJob(
    private val store: CharacterStore,
    private val characterId: String,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            store.deleteOtherFormats(characterId, "")
            val assetsDir = store.directories.root.resolve("character-assets")
            val file = assetsDir.resolveFile(characterId, "")
            // The exists check lets a missing asset pass silently, and deleteRecursively removes a
            // directory together with its contents.
            if (Files.exists(file)) file.toFile().deleteRecursively()
            // A failing index removal is ignored; the change is still announced
            runCatching { store.indexer.remove(NameSanitizer.sanitizeFileName(characterId)) }
            store.notifier.tryEmit(characterId)
        }
    }
}
