package app.ralbelix.viewmodel

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** All bytes behind a content or file Uri; null when the resolver gives no stream. */
fun readUriBytes(context: Context, uri: Uri): ByteArray? =
    context.contentResolver.openInputStream(uri)?.use { it.readBytes() }

/**
 * The file name of a picked document: the last path segment for "file" Uris, otherwise the
 * provider's display name. Null when neither is known.
 */
fun getFileName(context: Context, uri: Uri): String? {
    if (uri.scheme == "file") return uri.lastPathSegment?.substringAfterLast('/')
    return runCatching {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (cursor.moveToFirst() && column >= 0) cursor.getString(column) else null
        }
    }.getOrNull()
}
