package app.creation.flow

import android.content.Context
import android.net.Uri
import app.ralbelix.R
import app.ralbelix.viewmodel.getFileName
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The source-file import of the lore panel (ImportUriHandler kind 0): the picked document is read
 * as UTF-8 text and added to the open session as a source named after the file (addSource, which
 * checks the size and saves it). A read failure is shown as the error.
 */
class TextImportTask(
    private val context: Context,
    private val viewModel: CharacterCreationViewModel,
    private val uri: Uri,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val (name, text) = withContext(Dispatchers.IO) {
                val bytes = (ReadUriBytes(context, uri, null) as suspend CoroutineScope.() -> ByteArray?).invoke(this)
                    ?: throw IllegalStateException(context.getString(R.string.import_failed, uri.toString()))
                getFileName(context, uri) to bytes.toString(Charsets.UTF_8)
            }
            viewModel.addSource(name, text)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            viewModel.setError(context.getString(R.string.import_failed, e.message))
        }
    }
}
