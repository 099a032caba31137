package preset

import app.ralbelix.core.model.ChatSession
import kotlinx.coroutines.sync.withLock
import java.util.UUID

suspend fun ChatSessionLoader.resetSession(
    emptySession: ChatSession
) {
    characterIndex.withLock {
        // A null old revision and a fresh operation id let this overwrite without a revision check.
        saveChat(
            emptySession,
            null,
            UUID.randomUUID()
                .toString()
        )
    }
}
