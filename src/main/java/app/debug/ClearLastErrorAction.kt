/*
 * Hands the current UI error, if there is one, to f4_2.b with the given client, then clears the
 * error in the view model's UI state.
 */
package app.debug

import K.f4_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.update

suspend fun clearLastErrorAction(
    storeState: MutableState<ExtensionsUiState>,
    apiClient: f4_2,
    sourceStore: ExtensionViewModel
) {
    // With no error present, nothing is called or cleared.
    val error = storeState.value.error ?: return
    f4_2.b(apiClient, error)
    sourceStore.uiState.update { it.copy(error = null) }
}
