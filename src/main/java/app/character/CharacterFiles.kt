package app.character

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.charactercard.FileFormatDetector
import java.io.ByteArrayOutputStream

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
