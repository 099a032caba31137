/*
 * Reads the picked document's bytes on the IO dispatcher, chooses a file name, then starts
 * ImportWorldBook as a new job on the view model's scope and returns without waiting for it.
 * Failures before that launch, including an unreadable Uri, reach the user as text through the
 * sharer, and cancellation is passed on.
 */
package app.ralbelix.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ralbelix.R
import K.EditorState
import kotlinx.coroutines.CancellationException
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
        // A null read is turned into an exception by error, so it lands in the same catch and
        // message as any other read failure.
        val bytes =
            withContext(Dispatchers.IO) {
                readUriBytes(context, uri)
            } ?: error(context.getString(R.string.wbvm_import_cannot_open))

        // Falls back to the Uri's last path segment, then to a fixed default name.
        val fileName =
            getFileName(context, uri)
                ?: uri.lastPathSegment
                ?: "imported_world_book.json"

        viewModel.viewModelScope.launch { ImportWorldBook(viewModel, bytes, fileName)(this) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        sharer.shareText(context.getString(R.string.wbvm_import_failed, e.message))
    }
}

/** Built by the list screen when the document picker returns a Uri (app/script/BridgeAction branch 8). */
class ImportWorldBookFromUriCoroutine(
    private val context: Context,
    private val uri: Uri,
    private val viewModel: WorldBookViewModel,
    private val sharer: EditorState,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = importWorldBookFromUriCoroutine(context, uri, viewModel, sharer)
}
