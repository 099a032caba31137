/*
 * Reads a picked URI's bytes on the IO dispatcher and routes them by fromPersistedFile: false
 * launches updateAvatar for the selected character in the view model's scope, true runs
 * prepareBytes on IO and stores the result in resultState. Every failure ends in one error_generic
 * message.
 */
package app.character

import K.EditorState
import N.MutableState
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import app.ralbelix.R
import app.ralbelix.viewmodel.readUriBytes

suspend fun importCardFromUri(
    fromPersistedFile: Boolean,
    context: Context,
    viewModel: CharacterListViewModel,
    messenger: EditorState,
    uri: Uri,
    resultState: MutableState<ByteArray?>
) {

    try {
        // Null content returns without any message.
        val bytes = withContext(Dispatchers.IO) { readUriBytes(context, uri) } ?: return
        if (!fromPersistedFile) {
            // With no selected character the bytes are dropped silently.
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

/** The picked avatar image (app/character/AppNavGraph kind 0: `new ImportCardFromUriCoroutine(flag, ctx, vm, host, uri, state, null)`). */
class ImportCardFromUriCoroutine(
    private val fromPersistedFile: Boolean,
    private val context: Context,
    private val viewModel: CharacterListViewModel,
    private val messenger: EditorState,
    private val uri: Uri,
    private val resultState: MutableState<ByteArray?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        importCardFromUri(fromPersistedFile, context, viewModel, messenger, uri, resultState)
}
