package app.ralbelix.storage

import app.charactercard.StorageFacade
import app.ralbelix.core.model.ChatSession
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ChatSessionSummary

/**
 * The sessions of one character as the chat lists them: every session file under the chat
 * folders (chats/, group chats/; a character folder deep) whose session belongs to [characterId],
 * newest first (by the time of its last message). A file that fails to load is left out.
 */
suspend fun runSessionAction(dataStore: StorageFacade, characterId: String): List<ChatSessionSummary> = withContext(Dispatchers.IO) {
    val files = ArrayList<Path>()
    for (dir in listOf(dataStore.paths.chats, dataStore.paths.groupChats)) {
        if (!Files.isDirectory(dir)) continue
        Files.walk(dir, 2).use { stream -> stream.filter { Files.isRegularFile(it) && it.toString().endsWith(".jsonl") }.forEach { files.add(it) } }
    }
    files.mapNotNull { file -> runCatching { dataStore.chatService.loadSession(file) }.getOrNull() }
        .filter { it.characterId == characterId }
        .map { session -> ChatSessionSummary(lastMessageAt(session), session.id, session.title) }
        .sortedByDescending { it.lastMessageAtMillis }
}

private fun lastMessageAt(session: ChatSession): Long = session.messages.lastOrNull()?.timestamp ?: 0L

/**
 * Writes [updated] (a stored session whose greeting or character binding changed) and returns it;
 * [stored] is what it was read as.
 */
suspend fun saveMergedSession(dataStore: StorageFacade, @Suppress("UNUSED_PARAMETER") stored: ChatSession, updated: ChatSession): ChatSession {
    dataStore.saveChat(updated)
    return updated
}
