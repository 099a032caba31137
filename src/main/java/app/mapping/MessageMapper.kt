package app.mapping

import app.ralbelix.core.model.Attachment
import app.ralbelix.core.model.ChatMessage
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import model.MessageRole
import java.time.Instant
import java.time.OffsetDateTime

/** Turns one stored .jsonl message line into a [ChatMessage] (the reverse of ChatSessionLoader.saveChat). */
object MessageMapper {
    /** Builds the message of line [index] of session [sessionName]; an unparsable line becomes a message with the line as its text. */
    @JvmStatic
    fun createMessage(index: Int, json: Json, line: String, sessionName: String): ChatMessage {
        val raw = runCatching { json.parseToJsonElement(line).jsonObject }.getOrNull()
            ?: return ChatMessage(id = "$sessionName-$index", role = MessageRole.Assistant, content = line)
        fun str(key: String) = (raw[key] as? JsonPrimitive)?.contentOrNull
        fun bool(key: String) = (raw[key] as? JsonPrimitive)?.booleanOrNull ?: false
        fun array(key: String) = (raw[key] as? JsonArray)?.toList() ?: emptyList()
        val extra = raw["extra"] as? JsonObject ?: JsonObject(emptyMap())
        val role = when {
            bool("is_user") -> MessageRole.User
            str("role").equals("tool", ignoreCase = true) -> MessageRole.Tool
            (extra["type"] as? JsonPrimitive)?.contentOrNull == "narrator" -> MessageRole.System
            else -> MessageRole.Assistant
        }
        val attachments = array("attachments").mapNotNull {
            runCatching { json.decodeFromJsonElement(Attachment.serializer(), it) }.getOrNull()
        }
        return ChatMessage(
            id = str("_ralbelix_message_id") ?: "$sessionName-$index",
            role = role,
            name = str("name") ?: "",
            content = str("mes") ?: "",
            timestamp = raw["send_date"]?.let { (it as? JsonPrimitive)?.let { p -> p.longOrNull ?: parseSendDate(p.content) } } ?: 0L,
            swipes = array("swipes").mapNotNull { (it as? JsonPrimitive)?.contentOrNull },
            swipeId = (raw["swipe_id"] as? JsonPrimitive)?.intOrNull ?: 0,
            isHidden = bool("is_system"),
            extra = extra,
            attachments = attachments,
            variables = variablesOf(raw),
            swipeInfo = array("swipe_info"),
            ejsProcessed = array("is_ejs_processed"),
            variablesInitialized = array("variables_initialized"),
            raw = raw,
        )
    }

    /** Epoch milliseconds of a stored send_date (digits, or an ISO-8601 instant/offset date); 0 when it can't be read. */
    @JvmStatic
    fun parseSendDate(text: String): Long {
        val s = text.trim()
        s.toLongOrNull()?.let { return it }
        return runCatching { Instant.parse(s).toEpochMilli() }.getOrNull()
            ?: runCatching { OffsetDateTime.parse(s).toInstant().toEpochMilli() }.getOrNull()
            ?: 0L
    }

    /** The per-swipe "variables" of a stored line: an array as is, a single object as a one-entry list. */
    @JvmStatic
    fun variablesOf(raw: JsonObject): List<JsonElement> = when (val v = raw["variables"]) {
        is JsonArray -> v.toList()
        is JsonObject -> listOf(v)
        else -> emptyList()
    }
}
