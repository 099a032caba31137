package app.ralbelix.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ralbelix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 从 URI 导入世界书Coroutine
 */
internal suspend fun importWorldBookFromUriCoroutine(
    context: Context,
    uri: Uri,
    viewModel: WorldBookViewModel,
    sharer: EditorState,
) {
    try {
        // A null read becomes an exception, so it reaches the same failure message.
        val bytes =
            withContext(Dispatchers.IO) {
                readUriBytes(context, uri)
            } ?: error(context.getString(R.string.wbvm_import_cannot_open))

        // Falls back to the URI's last path segment, then to a fixed default name.
        val fileName =
            getFileName(context, uri)
                ?: uri.lastPathSegment
                ?: "imported_world_book.json"

        // Runs in the view model scope, so its failures are not caught below.
        viewModel.viewModelScope.launch { importWorldBook(viewModel, bytes, fileName) }
    } catch (e: Exception) {
        sharer.shareText(context.getString(R.string.wbvm_import_failed, e.message))
    }
}
