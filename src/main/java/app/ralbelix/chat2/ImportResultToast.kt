/*
 * Writes text to a URI on the IO dispatcher, then shows a short toast that reports success or
 * failure. The class is itself a suspend function of a coroutine scope, and calling it delegates
 * to show.
 */
package app.ralbelix.chat2

import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.ralbelix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class ImportResultToast(
    private val context: Context,
    private val uri: Uri,
    private val fileName: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = show()

    public suspend fun show(): Unit {
        val success = withContext(Dispatchers.IO) {
            (UriTextWriter(context, uri, fileName, null) as suspend (kotlinx.coroutines.CoroutineScope) -> Boolean).invoke(this)
        }
        // The toast runs after withContext returns, so it is on the caller's dispatcher, not IO.
        Toast.makeText(
            context,
            context.getString(if (success) R.string.library_import_success else R.string.library_import_failed),
            Toast.LENGTH_SHORT,
        ).show()
    }
}
