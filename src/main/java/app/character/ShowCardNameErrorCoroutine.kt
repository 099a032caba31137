/*
 * Reports the form state's error, if any, then calls resetTransientState; null error does nothing.
 */
package app.character

import K.EditorState
import N.MutableState

suspend fun showCardNameError(
    formState: MutableState<CharactersUiState>,
    messenger: EditorState,
    viewModel: CharacterListViewModel
) {
    formState.value.error?.let {
        messenger.report(it)
        viewModel.resetTransientState()
    }
}
