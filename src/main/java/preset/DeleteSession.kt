/*
 * Deletes a chat session and the files tied to it while holding the characterIndex lock. The
 * session text and its gallery text are read first, because the relative paths they reference can
 * only be extracted before the files are removed. The session file itself is deleted through
 * FileStore. The memory entry, referenced files, gallery file, avatar and an emptied folder are
 * then removed best effort, and sessionIndex is notified last.
 */
package preset

import app.files.readFileText
import app.charactercard.resolveFile
import app.charactercard.FileStore
import app.charactercard.GalleryStore
import app.ralbelix.core.memory.MemoryStore2
import kotlinx.coroutines.sync.withLock
import java.nio.file.Files
import kotlin.io.path.isDirectory

suspend fun ChatSessionLoader.deleteSession(
    sessionId: String
) {
    characterIndex.withLock {
        // An unknown id returns at once, so nothing is deleted and no listener is notified.
        val sessionPath = findSessionFile(sessionId) ?: return
        val gallery = GalleryStore(paths)
        // A read failure yields an empty string, which gives no paths to extract and leaves only
        // the fixed targets to delete.
        val sessionContent = runCatching {
            readFileText(
                sessionPath
            )
        }.getOrDefault("")
        val galleryContent = runCatching {
            readFileText(
                gallery.pathFor(
                    sessionId
                )
            )
        }.getOrDefault("")
        // This deletion is not wrapped in runCatching, so its failure propagates and skips all
        // cleanup and the notification; withLock still releases the lock.
        FileStore.deleteFile(store, sessionPath)
        runCatching {
            MemoryStore2(paths).deleteSession(sessionId)
        }
        // Removing referenced files is best effort; failures are ignored.
        runCatching {
            val paths2 =
                extractRelativePaths(
                    sessionContent
                ) + extractRelativePaths(
                    galleryContent
                )
            paths2.forEach { relativePath ->
                val target = paths.baseDir.resolve(
                    relativePath
                ).normalize()
                // Normalizing folds ".." segments first, so a referenced path that resolves
                // outside allowedRoot is skipped instead of deleted.
                if (target.startsWith(
                        paths.allowedRoot
                    )
                ) {
                    Files.deleteIfExists(
                        target
                    )
                }
            }
            // Any exception earlier in this block ends the whole block, so the gallery, avatar and
            // folder steps are then skipped.
            gallery.runLocked(
                sessionId
            ) {
                Files.deleteIfExists(
                    gallery.pathFor(
                        sessionId
                    )
                )
            }

            Files.deleteIfExists(
                paths.avatarsDir.resolveFile(
                    sessionId,
                    ".png"
                )
            )
            val p = sessionPath.parent
            // Only a per-session subfolder is removed; the sessions and archive roots stay even
            // when empty.
            if (p != null && p != paths.sessionsDir && p != paths.archiveDir && p.isDirectory()) {
                // findAny stops at the first entry, and use closes the directory stream.
                val hasEntries = Files.list(
                    p
                ).use { stream ->
                    stream.findAny()
                        .isPresent
                }
                if (!hasEntries) Files.deleteIfExists(
                    p
                )
            }
        }
        // Listeners are told of the deleted id even when the cleanup above failed.
        sessionIndex.notifyChanged(
            sessionId
        )
    }
}
