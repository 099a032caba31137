/*
 * Saves a session by three-way merging the local and remote copies against the stored file, all
 * under the characterIndex lock. The save expects the given fileSize or the store's current
 * revision, and uses the given checksum or a random UUID. A failure whose message mentions
 * "Unrecovered write" makes the store clean up, after which the session is merged against the
 * reloaded file and saved once more. The merged session is returned carrying the new storage
 * revision.
 */
package preset

import app.charactercard.SessionMerger
import app.ralbelix.creation.getLocalizedString
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.model.copy
import kotlinx.coroutines.sync.withLock
import java.util.UUID

suspend fun ChatSessionLoader.saveSession(
    localSession: ChatSession,
    remoteSession: ChatSession,
    fileSize: Long?,
    checksum: String?,
): ChatSession = characterIndex.withLock {
    // This throws before the try, so a missing session is never retried.
    val existing = findSessionFile(localSession.id)
        ?: error(
            getLocalizedString(
                "chatrepo_error_session_not_found",
                localSession.id
            )
        )
    val original = loadSession(existing)
    var merged = SessionMerger.merge(
        localSession,
        remoteSession,
        original
    )
    val result = try {
        saveChat(
            merged,
            fileSize ?: store.revisionOf(existing),
            checksum ?: UUID.randomUUID()
                .toString()
        )
    } catch (ex: IllegalStateException) {
        // Any other IllegalStateException is rethrown unchanged, and a failure of the second save
        // also propagates.
        if (ex.message?.contains(
                "Unrecovered write"
            ) != true
        ) throw ex
        store.clean()
        // Merge again against the file as it stands after clearing the failed write.
        merged = SessionMerger.merge(
            localSession,
            remoteSession,
            loadSession(existing)
        )
        saveChat(
            merged,
            fileSize ?: store.revisionOf(existing),
            checksum ?: UUID.randomUUID()
                .toString()
        )
    }
    // Returning the new revision lets the caller pass it as the expected revision on its next
    // save.
    merged.copy(storageRevision = result.revision)
}
