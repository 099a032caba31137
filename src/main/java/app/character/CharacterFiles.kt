package app.character

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.charactercard.FileFormatDetector
import java.io.ByteArrayOutputStream

/** All bytes behind a content Uri (the card file the picker returned); null when the resolver gives no stream. */
fun readUriStream(context: Context, uri: Uri): ByteArray? =
    context.contentResolver.openInputStream(uri)?.use { it.readBytes() }

/** Writes text as UTF-8 to a created document; a provider that gives no stream is an error. */
fun writeTextToUri(context: Context, uri: Uri, text: String) {
    val stream = context.contentResolver.openOutputStream(uri)
        ?: throw IllegalStateException(context.getString(2131296323))
    stream.use { it.write(text.toByteArray(Charsets.UTF_8)) }
}

/**
 * The picked image as PNG bytes for an avatar (the card is embedded in a PNG): a PNG is kept as it
 * is, any other image is decoded and re-encoded; null when the bytes are no image.
 */
fun ByteArray.readAsAvatar(): ByteArray? {
    if (FileFormatDetector.isPng(this)) return this
    val bitmap = BitmapFactory.decodeByteArray(this, 0, size) ?: return null
    val out = ByteArrayOutputStream()
    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return null
    return out.toByteArray()
}

/** The picked image prepared for the create page's preview and later avatar save (PNG), or null. */
fun prepareBytes(bytes: ByteArray): ByteArray? = bytes.readAsAvatar()
