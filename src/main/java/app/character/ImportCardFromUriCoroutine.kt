package app.character

import K.EditorState
import N.MutableState
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

suspend fun importCardFromUri(
    fromPersistedFile: Boolean,
    context: Context,
    viewModel: CharacterListViewModel,
    messenger: EditorState,
    uri: Uri,
    resultState: MutableState<ByteArray?>
) {

    try {
        // A null read ends quietly, with no report.
        val bytes = withContext(Dispatchers.IO) { readUriBytes(context, uri) } ?: return
        if (!fromPersistedFile) {
            // With no selected card nothing happens. The avatar update is launched, not awaited.
            val card = viewModel.uiState.value.selectedCharacter ?: return
            viewModel.viewModelScope.launch { updateAvatar(viewModel, card, bytes) }
        } else {
            val prepared = withContext(Dispatchers.IO) { prepareBytes(bytes) }
                ?: throw IllegalStateException(context.getString(R.string.error_invalid_file))
            resultState.value = prepared
        }
    } catch (error: Exception) {
        val message = context.getString(R.string.error_generic, error.message)
        messenger.report(message)
    }
}
