package app.ralbelix.chat2

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.ralbelix.core.model.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

suspend fun attachmentLoader(context: Context, uri: Uri, file: File, attachmentsState: MutableState<List<Attachment>>) {
    try {
        // The import runs on the IO dispatcher, off the calling thread.
        val attachment = withContext(Dispatchers.IO) {
            ArrowIcons.importAttachment(context, uri, file)
        } as Attachment?
        if (attachment != null) {
            val current = attachmentsState.value
            attachmentsState.value = current + attachment
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The 0 duration is Toast.LENGTH_SHORT.
        Toast.makeText(context, context.getString(R.string.chatcompose_attachment_open_failed, e.message), 0).show()
    }
}
