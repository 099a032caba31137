/*
 * Invoking it emits the session's message at the stored index to the store, once per call.
 */
package app.ralbelix.chat2

import app.ralbelix.core.model.ChatSession

internal class LoadMessageCoroutine(
    private val store: MessageSwipeAction,
    private val session: ChatSession,
    private val index: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        store.emit(session.messages[index])
    }
}
