/*
 * Appends one message to a stored chat session while holding the characterIndex mutex, so appends
 * made under that lock run one at a time. renameFile is applied to the session file name in the
 * chat directory and the legacy one, and the file is then looked up in that order. The session is
 * loaded, the message is added at the end, and the result is saved with the revision read
 * beforehand and a fresh random id.
 */
package preset

import app.charactercard.renameFile
import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.chatMessages
import app.ralbelix.core.model.copy
import app.ralbelix.creation.getLocalizedString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.nio.file.Files
import java.util.UUID

class ChatMessageAppendJob(
    private val sessions: ChatSessionLoader,
    private val sessionIdArg: String,
    private val message: ChatMessage,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            sessions.characterIndex.withLock {
                val layout = sessions.paths
                val candidates = listOf(layout.chatDir, layout.legacyChatDir)
                val fileName = sessionIdArg + ".jsonl"
                candidates.forEach { dir -> dir.renameFile(fileName) }
                // First session file found in the chat directories, in order
                val path = candidates.asSequence()
                    .filter { Files.isDirectory(it) }
                    .flatMap { dir -> sequenceOf(dir.resolve(fileName)) }
                    .filter { Files.isRegularFile(it) }
                    .firstOrNull() ?: error(getLocalizedString("chatrepo_error_session_not_found", sessionIdArg))
                val loaded = sessions.loadSession(path)
                // The file's revision is read before saving and passed to saveChat with the
                // updated chat.
                val modified = sessions.store.revisionOf(path)
                val updated = loaded.copy(messages = loaded.chatMessages + message)
                sessions.saveChat(updated, modified, UUID.randomUUID().toString())
            }
        }
    }
}
