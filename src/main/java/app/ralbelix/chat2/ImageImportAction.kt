package app.ralbelix.chat2

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ralbelix.R
import kotlinx.coroutines.launch

/**
 * Reads the image at [imageUri] on the IO dispatcher and, when bytes were read and a session is
 * open, launches their import into that session. A failure while loading is shown as a Toast.
 */
internal class ImageImportAction(
    private val viewModel: ChatViewModel,
    private val context: Context,
    private val imageUri: Uri,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    @Suppress("unused")
    suspend operator fun invoke() {
        try {
            val dispatcherIo = kotlinx.coroutines.Dispatchers.IO
            val loader = app.ralbelix.chat2.ImageStreamLoader(this.context, this.imageUri, null)
            // The read runs on the IO dispatcher, not on the calling thread.
            val bytes: ByteArray? = kotlinx.coroutines.withContext(dispatcherIo) {
                (loader as suspend (kotlinx.coroutines.CoroutineScope) -> ByteArray?).invoke(this)
            }
            // A null result ends the call quietly, with no Toast.
            if (bytes == null) return
            // The session is read after loading, so the import goes to whichever session is open
            // then. With none, the bytes are dropped.
            val session = this.viewModel.stateFlow.value.session ?: return
            // The import runs in viewModelScope, outside this try, so its failures are not shown
            // by this Toast.
            this.viewModel.viewModelScope.launch {
                app.ralbelix.chat2.ImportBytesAction(bytes, session, this@ImageImportAction.viewModel).invoke()
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // Loading the image failed — surface via Toast.
            val msg = e.message
            android.widget.Toast.makeText(
                this.context,
                this.context.getString(R.string.image_analyze_error, msg),
                android.widget.Toast.LENGTH_SHORT
            ).show()
        }
    }
}
