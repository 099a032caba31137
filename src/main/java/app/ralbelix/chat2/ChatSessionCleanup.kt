/*
 * Handles the aftermath of a deleted chat message. It tells extensions about the deletion, removes
 * the message's generated images on the IO dispatcher, and then reloads the session.
 */
package app.ralbelix.chat2

import app.ralbelix.creation.getLocalizedString
import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.model.ChatSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject

internal class ChatSessionCleanup(
    private val viewModel: ChatViewModel,
    private val messageId: Int,
    private val imagePaths: ArrayList<String>,
    private val session: ChatSession?,
) {
    suspend operator fun invoke() {
        // Extensions are notified first, with a payload of {"args":[messageId]}, even when there
        // is nothing to clean up.
        viewModel.extensionHost.dispatch(
            ExtensionEvent(
                name = "message_deleted",
                payload = buildJsonObject { put("args", buildJsonArray { add(JsonPrimitive(messageId)) }) },
            ),
        )
        // Without images or a session, the method stops here and the session reload below is
        // skipped.
        if (imagePaths.isEmpty() || session == null) return
        try {
            withContext(Dispatchers.IO) {
                (GeneratedImagesCleaner(viewModel, imagePaths, session.id, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
            }
        } catch (err: Throwable) {
            // A cleanup failure is stored as the state's error and does not stop the reload below.
            viewModel.stateFlow.update {
                it.copy(
                    error = getLocalizedString(
                        "chatvm_cleanup_images_failed",
                        err.message
                    )
                )
            }
        }
        // Runs after cleanup whether it succeeded or not.
        viewModel.generationTracker.loadSessions(session.id, SessionStateUpdate(viewModel, 5)::invoke)
    }
}
