package preset

import app.ralbelix.core.model.ChatSession
import kotlinx.coroutines.sync.withLock
import java.util.UUID

suspend fun ChatSessionLoader.resetSession(
    emptySession: ChatSession
) {
    characterIndex.withLock {
        // A null expectedSize and a fresh write id let this overwrite without a size check.
        saveChat(
            session = emptySession,
            expectedSize = null,
            writeId = UUID.randomUUID()
                .toString()
        )
    }
}
