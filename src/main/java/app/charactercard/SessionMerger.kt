package app.charactercard

import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.model.chatMessages
import app.ralbelix.core.model.copy
import app.ralbelix.core.model.variables

/**
 * Three-way merge of a chat session for ChatSessionLoader.saveSession: the chat code hands over the
 * session it started from ([base], what it loaded) and the session it wants saved ([updated]); the
 * file may meanwhile hold a newer [stored] copy (another save in between). The changes the chat
 * made from base to updated are applied to the stored copy, so neither side's edits are lost.
 */
object SessionMerger {
    @JvmStatic
    fun merge(base: ChatSession, updated: ChatSession, stored: ChatSession): ChatSession {
        // Nothing changed on disk since the chat loaded it: its own version wins as it is.
        if (stored.chatMessages == base.chatMessages && stored.metadata == base.metadata && stored.title == base.title) {
            return updated
        }
        val baseById = base.chatMessages.associateBy { it.id }
        val updatedById = updated.chatMessages.associateBy { it.id }
        // Messages the chat deleted go; messages it edited take its version; the rest keep the stored one.
        val merged = ArrayList<ChatMessage>()
        for (message in stored.chatMessages) {
            val before = baseById[message.id]
            val after = updatedById[message.id]
            when {
                before != null && after == null -> Unit
                before != null && after != null && after != before -> merged += after
                else -> merged += message
            }
        }
        // Messages the chat added (not in its base) come last, in its order, unless already stored.
        val present = merged.mapTo(HashSet()) { it.id }
        updated.chatMessages.filter { it.id !in baseById && it.id !in present }.forEach { merged += it }
        return stored.copy(
            title = if (updated.title != base.title) updated.title else stored.title,
            messages = merged,
            metadata = if (updated.metadata != base.metadata) updated.variables else stored.variables,
        )
    }
}
