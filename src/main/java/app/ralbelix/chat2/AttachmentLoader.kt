/*
 * Imports a picked attachment from a content Uri into a local file on the IO dispatcher and
 * appends the result to a Compose state list. Failures other than cancellation become a short
 * toast. AttachmentLoader holds the arguments and exposes the same work as a suspend function of a
 * CoroutineScope, so it can be launched directly as a coroutine body.
 */
package app.ralbelix.chat2

import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.ralbelix.R
import androidx.compose.runtime.MutableState
import app.ralbelix.core.model.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

suspend fun attachmentLoader(context: Context, uri: Uri, file: File, attachmentsState: MutableState<List<Attachment>>) {
    try {
        // The import's result is cast to Attachment?, and a null result leaves the list unchanged.
        val attachment = withContext(Dispatchers.IO) {
            ArrowIcons.importAttachment(context, uri, file)
        } as Attachment?
        if (attachment != null) {
            val current = attachmentsState.value
            // Assigning a new list, rather than changing the old one, is what lets Compose see a
            // changed value and recompose.
            attachmentsState.value = current + attachment
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled load stops quietly and is not shown as an
        // error toast.
        throw e
    } catch (e: Exception) {
        // The duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, context.getString(R.string.chatcompose_attachment_open_failed, e.message), 0).show()
    }
}

/** `new AttachmentLoader(context, uri, file, state, null)` (BridgeAction, launched as a coroutine): runs [attachmentLoader]. */
class AttachmentLoader(
    private val context: Context,
    private val uri: Uri,
    private val file: File,
    private val attachmentsState: N.a0_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        attachmentLoader(context, uri, file, attachmentsState as MutableState<List<Attachment>>)
}
