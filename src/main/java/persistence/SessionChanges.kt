package persistence

import app.ralbelix.core.memory.MemoryStore
import app.ralbelix.core.model.ChatSession

/** Writes [updated] (the stored session [stored] after a switch bound it and refreshed its greeting) and returns it. */
suspend fun saveSessionChanges(store: MemoryStore, @Suppress("UNUSED_PARAMETER") stored: ChatSession, updated: ChatSession): ChatSession {
    store.saveSession(updated)
    return updated
}

/** The sessions of a character, newest first (see app.ralbelix.storage.runSessionAction). */
suspend fun app.charactercard.StorageFacade.listSessions(characterId: String): List<model.ChatSessionSummary> =
    app.ralbelix.storage.runSessionAction(this, characterId)

/** Writes [updated] in place of [stored] and returns it. */
suspend fun app.charactercard.StorageFacade.updateSession(stored: ChatSession, updated: ChatSession): ChatSession =
    app.ralbelix.storage.saveMergedSession(this, stored, updated)
