package app.ralbelix.chat2

import kotlinx.coroutines.flow.update

/**
 * Deletes a generated image of [session] on the IO dispatcher and, when an image was removed,
 * reloads the session's state. Failures are reported through the state's error.
 */
internal class DeleteImageAction(
    private val viewModel: ChatViewModel,
    private val session: app.ralbelix.core.model.ChatSession,
    private val imageId: String
) {
    @Suppress("unused")
    suspend operator fun invoke() {
        try {
            val deleter = app.ralbelix.chat2.GeneratedImageDeleter(
                this.viewModel, this.session, this.imageId, null
            )
            // The delete runs on the IO dispatcher.
            val deleted = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                (deleter as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
            }
            // Null means no image was removed, so the state is not reloaded.
            if (deleted != null) {
                this.viewModel.generationTracker.loadSessions(
                    this.session.id,
                    app.ralbelix.chat2.SessionStateUpdate(this.viewModel, 4)::invoke
                )
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // Errors from the delete and from the reload both end up here as a state error instead
            // of being thrown.
            this.viewModel.stateFlow.update {
                it.copy(error = app.ralbelix.creation.getLocalizedString("chatvm_delete_image_failed", e.message))
            }
        }
    }
}
