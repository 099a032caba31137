/*
 * Shows any pending error text from a Compose state through EditorState, then clears errorMessage
 * on the view model's state flow, so each error is shown once.
 */
package app.ralbelix.chat2

import androidx.compose.runtime.MutableState
import editor.EditorState

suspend fun sessionIdRefresher(sessionRepository: EditorState, viewModel: ChatViewModel, stateFlow: MutableState<ChatUiState>) {
    // With no error the function returns at once and leaves both states untouched.
    val message = stateFlow.value.errorMessage ?: return
    EditorState.showMessage(sessionRepository, message)
    val uiStateFlow = viewModel.stateFlow
    do {
        // The retry loop clears only errorMessage and keeps any concurrent change to the other
        // fields.
        val currentValue = uiStateFlow.value
    } while (!uiStateFlow.compareAndSet(currentValue, currentValue.copy(errorMessage = null)))
}
