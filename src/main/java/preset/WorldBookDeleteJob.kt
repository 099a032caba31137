/*
 * Deletes a world book's JSON file, drops its cached entries from both path maps, rewrites the
 * index without the book's id and emits that id on the repository's change flow.
 */
package preset

import app.charactercard.resolveFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.Repository
import java.nio.file.Files

class WorldBookDeleteJob(
    private val repository: Repository,
    private val bookId: String,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val layout = repository.layout
            val path = layout.worldBooksDir.resolveFile(bookId, ".json")
            Files.deleteIfExists(path)
            synchronized(repository.sessionsByPath) {
                repository.sessionsByPath.remove(path)
                repository.pairsByPath.remove(path)
            }
            val remaining = repository.loadIndex() - bookId
            // When the last id is removed, the index file itself is deleted instead of being saved
            // as an empty list.
            if (remaining.isEmpty()) Files.deleteIfExists(layout.indexFile)
            else repository.saveIndex(remaining)
            repository._changes.tryEmit(bookId)
        }
    }
}
