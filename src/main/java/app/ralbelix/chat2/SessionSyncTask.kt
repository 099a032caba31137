/*
 * Loads the strategy, then syncs the current and new sessions through the collector. It awaits the
 * deferred result and returns it unchanged.
 */
package app.ralbelix.chat2

import app.ralbelix.core.model.ChatSession

internal class SessionSyncTask(
    private val service: MemoryStrategy,
    private val currentSession: ChatSession,
    private val newSession: ChatSession,
    private val collector: Function1<Any?, Any?>,
) {
    suspend operator fun invoke(): Any? {
        service.load()
        val result =
            service.sync(currentSession, newSession, collector).await()
        return result
    }
}
