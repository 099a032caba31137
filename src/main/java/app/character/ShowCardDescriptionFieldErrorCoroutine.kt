/*
 * Reports the form state's info message, if any, then calls clearMessages; null info does nothing.
 */
package app.character

import K.EditorState
import N.MutableState

suspend fun showCardDescriptionFieldError(
    formState: MutableState<CharactersUiState>,
    messenger: EditorState,
    viewModel: CharacterListViewModel
) {
    formState.value.info?.let {
        messenger.report(it)
        viewModel.clearMessages()
    }
}
