package persistence

import app.ralbelix.core.memory.MemoryStore
import app.ralbelix.core.model.ChatSession

/** Writes [updated] (the stored session [stored] after a switch bound it and refreshed its greeting) and returns it. */
suspend fun saveSessionChanges(store: MemoryStore, @Suppress("UNUSED_PARAMETER") stored: ChatSession, updated: ChatSession): ChatSession {
    store.saveSession(updated)
    return updated
}
