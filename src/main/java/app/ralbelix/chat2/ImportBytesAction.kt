/*
 * Forwards a byte array and chat session to EditorState.importBytes, along with the view model's
 * data store paths and session runtime.
 */
package app.ralbelix.chat2

import app.ralbelix.core.model.ChatSession

internal class ImportBytesAction(
    private val bytes: ByteArray,
    private val session: ChatSession,
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        // Passes three SummaryCallback objects on the same view model, differing only in 20, 21
        // and 22.
        EditorState.importBytes(
            bytes,
            session,
            viewModel.dataStore.paths,
            viewModel.sessionRuntime,
            SummaryCallback(viewModel, 20),
            SummaryCallback(viewModel, 21),
            SummaryCallback(viewModel, 22),
        )
    }
}
