/*
 * Returns ArrowIcons.importAttachment's untyped result on the caller's dispatcher and lets any
 * exception propagate.
 */
package app.ralbelix.chat2

import android.content.Context
import android.net.Uri
import java.io.File

suspend fun attachmentUploader(context: Context, uri: Uri, file: File): Any? {
    return ArrowIcons.importAttachment(context, uri, file)
}
