/*
 * Reads a picked card file's bytes on the IO dispatcher, names it from getFileName, then the URI's
 * last path segment, then a fixed default, and launches importCharacterJob in the view model's
 * scope. Because that job runs separately, this function returns without waiting and its failures
 * are not caught here; only read and naming errors reach import_failed.
 */
package app.character

import K.EditorState
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ralbelix.viewmodel.getFileName
import app.ralbelix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun importCardFile(
    context: Context,
    uri: Uri,
    viewModel: CharacterListViewModel,
    messenger: EditorState
) {
    try {
        val bytes = withContext(Dispatchers.IO, ReadUriStream(context, uri, null) as suspend kotlinx.coroutines.CoroutineScope.() -> ByteArray?)
        val fileName = getFileName(context, uri) ?: uri.lastPathSegment ?: "imported_character.json"
        // Null bytes skip the import with no message.
        bytes?.let {
            viewModel.viewModelScope.launch { importCharacterJob(viewModel, it, fileName) }
        }
    } catch (error: Exception) {
        messenger.report(context.getString(R.string.import_failed, error.message))
    }
}

/** The import of a picked card file (BridgeAction branch 1: `new ImportCardFileCoroutine(ctx, uri, vm, host, null)`). */
class ImportCardFileCoroutine(
    private val context: Context,
    private val uri: Uri,
    private val viewModel: CharacterListViewModel,
    private val messenger: EditorState,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = importCardFile(context, uri, viewModel, messenger)
}
