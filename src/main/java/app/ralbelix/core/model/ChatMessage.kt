package app.ralbelix.core.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import model.MessageRole

/**
 * One message of a chat session, as kept in ChatSession.messages and stored as one line of the
 * session's .jsonl file (ChatSessionLoader.saveChat writes it back starting from [raw], so keys this
 * class does not model survive a round trip).
 *
 * Stored keys, for reference: [id] "_ralbelix_message_id", [name] "name", [role] "is_user" /
 * "role", [isHidden] "is_system" (and "is_hidden" when present), [timestamp] "send_date", [content]
 * "mes", [extra] "extra", [swipes] "swipes", [swipeId] "swipe_id", [variables] "variables",
 * [swipeInfo] "swipe_info", [ejsProcessed] "is_ejs_processed", [variablesInitialized]
 * "variables_initialized", [attachments] "attachments".
 *
 * Swipes: [swipes] holds every alternative reply of the message and [swipeId] the one shown, whose
 * text is also [content]. [variables], [swipeInfo], [ejsProcessed] and [variablesInitialized] are
 * per-swipe lists indexed like [swipes] (the message's script data, the stored extra of each
 * alternative, and the template/variable flags). An empty [swipes] means the message has only
 * [content].
 *
 * Java callers read id, role, name, content, timestamp, swipes, swipeId and attachments as fields,
 * and the rest through getters; getId(), getRole() and getAttachments() exist for the Java callers
 * that use getters for those too. [copy] with a mask is the Java form of Kotlin's copy.
 */
@Serializable
data class ChatMessage(
    @JvmField val id: String,
    @Serializable(with = MessageRoleSerializer::class)
    @JvmField val role: MessageRole,
    /** The sender's display name (character or persona name). */
    @JvmField val name: String = "",
    /** The text shown, which is the active swipe's text when there are swipes. */
    @JvmField val content: String = "",
    /** When the message was sent, epoch milliseconds; 0 when unknown. */
    @JvmField val timestamp: Long = 0L,
    @JvmField val swipes: List<String> = emptyList(),
    @JvmField val swipeId: Int = 0,
    /** Hidden from the prompt (the stored "is_system" flag). */
    val isHidden: Boolean = false,
    /** Per-message metadata (the stored "extra" object: reasoning, diagnostics, type, ...). */
    val extra: JsonObject = JsonObject(emptyMap()),
    @JvmField val attachments: List<Attachment> = emptyList(),
    /** Per-swipe script data ("data" in the script API): variables[swipeId] belongs to the shown swipe. */
    val variables: List<JsonElement> = emptyList(),
    val swipeInfo: List<JsonElement> = emptyList(),
    val ejsProcessed: List<JsonElement> = emptyList(),
    val variablesInitialized: List<JsonElement> = emptyList(),
    /** The stored line as read, the base the line is rewritten from. */
    val raw: JsonObject = JsonObject(emptyMap()),
) {
    fun getId(): String = id

    fun getRole(): MessageRole = role

    fun getAttachments(): List<Attachment> = attachments

    companion object {
        /**
         * Java form of [copy]: each parameter whose bit (1 shl its position, id = bit 0 ... raw =
         * bit 14) is set in [mask] keeps this message's value, the others take the argument.
         */
        @JvmStatic
        fun copy(
            message: ChatMessage,
            id: String?,
            role: MessageRole?,
            name: String?,
            content: String?,
            timestamp: Long,
            swipes: List<String>?,
            swipeId: Int,
            isHidden: Boolean,
            extra: JsonObject?,
            attachments: List<Attachment>?,
            variables: List<JsonElement>?,
            swipeInfo: List<JsonElement>?,
            ejsProcessed: List<JsonElement>?,
            variablesInitialized: List<JsonElement>?,
            raw: JsonObject?,
            mask: Int,
        ): ChatMessage {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ChatMessage(
                id = if (keep(0)) message.id else requireNotNull(id) { "id" },
                role = if (keep(1)) message.role else requireNotNull(role) { "role" },
                name = if (keep(2)) message.name else requireNotNull(name) { "name" },
                content = if (keep(3)) message.content else requireNotNull(content) { "content" },
                timestamp = if (keep(4)) message.timestamp else timestamp,
                swipes = if (keep(5)) message.swipes else requireNotNull(swipes) { "swipes" },
                swipeId = if (keep(6)) message.swipeId else swipeId,
                isHidden = if (keep(7)) message.isHidden else isHidden,
                extra = if (keep(8)) message.extra else requireNotNull(extra) { "extra" },
                attachments = if (keep(9)) message.attachments else requireNotNull(attachments) { "attachments" },
                variables = if (keep(10)) message.variables else requireNotNull(variables) { "variables" },
                swipeInfo = if (keep(11)) message.swipeInfo else requireNotNull(swipeInfo) { "swipeInfo" },
                ejsProcessed = if (keep(12)) message.ejsProcessed else requireNotNull(ejsProcessed) { "ejsProcessed" },
                variablesInitialized = if (keep(13)) message.variablesInitialized else requireNotNull(variablesInitialized) { "variablesInitialized" },
                raw = if (keep(14)) message.raw else requireNotNull(raw) { "raw" },
            )
        }
    }
}
