package app.ralbelix.core.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import model.AttachmentSource

/**
 * A file attached to a chat message (an image picked in the input bar, or one migrated out of a
 * legacy inline "base64" entry by ChatSessionLoader.migrateAttachment).
 *
 * The bytes live in a file under the data root; [relativePath] points at it ("user/images/..."
 * for attachments the user added, which are the ones deleted together with their message).
 * [metadata] keeps whatever else the stored entry carried (a legacy entry's inline "base64" is
 * dropped from it once the bytes are written to a file). Stored in the chat line's "attachments"
 * array with these field names.
 *
 * Java reads [relativePath] as a field and the others through their getters.
 */
@Serializable
data class Attachment(
    val id: String,
    val name: String = "",
    val mimeType: String = "application/octet-stream",
    @JvmField val relativePath: String = "",
    @Serializable(with = AttachmentSourceSerializer::class)
    val source: AttachmentSource = AttachmentSource.Chat,
    val metadata: JsonObject = JsonObject(emptyMap()),
)
