/*
 * Takes an image the user picked as a character cover, checks it, converts it, and hands it to the
 * view model to save. The raw bytes are read and processed on the IO dispatcher. Each failure step
 * throws, and a single catch turns it into an operation_failed message. The save only happens if a
 * character is open and the view model is not busy.
 */
package app.creation.flow

import app.ralbelix.R
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageLoader(
    private val context: Context,
    private val viewModel: CreationViewModel,
    private val imageUri: Uri,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Launched by ImportUriHandler (kind 1, the cover picker's result). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            // A null result means the Uri could not be read, and it is turned into an exception
            // here.
            val raw = withContext(Dispatchers.IO, ReadUriBytesCoroutine(context, imageUri, null) as suspend kotlinx.coroutines.CoroutineScope.() -> ByteArray?)
                ?: throw IllegalStateException(context.getString(R.string.png_read_failed))
            // The limit is on the raw byte count: 12,000,000 bytes passes, while 12,000,001 throws
            // IllegalArgumentException and shows image_too_large.
            require(raw.size <= 12_000_000) { context.getString(R.string.image_too_large) }
            val png = withContext(Dispatchers.IO) { raw.processImageBytes() }
                ?: throw IllegalStateException(context.getString(R.string.image_processing_failed))
            // The editor state is checked only after the slow read and processing. If there is no
            // current item, or it is not a character, or the view model is busy, the image is
            // dropped without a message.
            val current = viewModel.getState().value.current ?: return
            if (current.kind != CreationKind.Character || viewModel.getState().value.busy) return
            // The save runs in viewModelScope, so this method returns without waiting for it, and
            // errors inside saveCover are not handled by this try block.
            viewModel.viewModelScope.launch {
                viewModel.saveCover(
                    current,
                    png
                )
            }
        } catch (err: CancellationException) {
            throw err
        } catch (err: Exception) {
            viewModel.showMessage(context.getString(R.string.operation_failed, err.message))
        }
    }
}
