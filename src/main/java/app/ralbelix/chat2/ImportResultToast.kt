package app.ralbelix.chat2

import android.content.Context
import android.net.Uri
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class ImportResultToast(
    private val context: Context,
    private val uri: Uri,
    private val fileName: String,
) {
    public suspend fun show(): Unit {
        // File writing runs on IO; the toast then shows on the caller's thread, which needs a
        // Looper.
        val success = withContext(Dispatchers.IO) {
            UriTextWriter(context, uri, fileName).invoke()
        }
        Toast.makeText(
            context,
            context.getString(if (success) R.string.library_import_success else R.string.library_import_failed),
            Toast.LENGTH_SHORT,
        ).show()
    }
}
