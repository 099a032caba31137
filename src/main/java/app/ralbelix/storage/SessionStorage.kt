package app.ralbelix.storage

import app.charactercard.CharacterCardJson
import app.charactercard.StorageFacade
import app.charactercard.resolveFile
import app.ralbelix.core.model.ChatSession
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ChatSessionSummary

/**
 * The sessions of one character as the chat lists them: the session files in the character's chat
 * folder (where saveChat puts them), each summarized from its header and its last dated message
 * (CharacterCardJson.readChatSummary), newest first. A file that fails to read is left out.
 */
suspend fun runSessionAction(dataStore: StorageFacade, characterId: String): List<ChatSessionSummary> = withContext(Dispatchers.IO) {
    val dir = dataStore.paths.getRecentCharacters().resolveFile(characterId, "")
    if (!Files.isDirectory(dir)) return@withContext emptyList()
    val reader = CharacterCardJson(StorageFacade.json)
    Files.list(dir).use { stream -> stream.filter { Files.isRegularFile(it) && it.toString().endsWith(".jsonl") }.toList() }
        .mapNotNull { file -> runCatching { reader.readChatSummary(file) }.getOrNull() }
        .sortedByDescending { it.lastMessageAtMillis }
}

/**
 * Writes [updated] (a stored session whose greeting or character binding changed) and returns it;
 * [stored] is what it was read as.
 */
suspend fun saveMergedSession(dataStore: StorageFacade, @Suppress("UNUSED_PARAMETER") stored: ChatSession, updated: ChatSession): ChatSession {
    dataStore.saveChat(updated)
    return updated
}
