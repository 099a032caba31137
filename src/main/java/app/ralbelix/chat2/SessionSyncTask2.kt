/*
 * Passes the session, the data store's paths and the session runtime to
 * ChatMessageFactory.syncSession. It also passes three callbacks built from the owning view model.
 */
package app.ralbelix.chat2

import app.ralbelix.core.model.ChatSession

public class SessionSyncTask2(private val session: ChatSession, private val owner: ChatViewModel) {
    public suspend fun sync(): Unit {
        ChatMessageFactory.syncSession(
            session,
            owner.dataStore.paths,
            owner.sessionRuntime,
            ChatStateUpdater(owner, 17),
            ChatSessionAction(owner, 8),
            ChatStateUpdater(owner, 18),
        )
    }
}
