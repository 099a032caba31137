package app.character

import K.EditorState
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.guide.getFileName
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
        val bytes = withContext(Dispatchers.IO) { readUriStream(context, uri) }
        // Falls back to the last path segment, then a fixed name, so never null.
        val fileName = getFileName(context, uri) ?: uri.lastPathSegment ?: "imported_character.json"
        // A null read is skipped silently. The import is launched, not awaited.
        bytes?.let {
            viewModel.viewModelScope.launch { importCharacterJob(viewModel, it, fileName) }
        }
    } catch (error: Exception) {
        messenger.report(context.getString(R.string.import_failed, error.message))
    }
}
