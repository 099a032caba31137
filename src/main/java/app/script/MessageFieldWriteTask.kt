/*
 * Writes one field of one chat message. It tries the local chat store first and falls back to a
 * POST to the host API. The store path is used only when the message id parses as an integer index
 * and the store reports success. Otherwise the request identifies the caller through the extension
 * id and capability token headers.
 */
package app.script

import app.ralbelix.chat2.ChatSessionExporter
import app.ralbelix.core.extension.VirtualApiRequest
import app.ralbelix.core.extension.ExtensionHost as CoreExtensionHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun messageFieldWriteTask(
    host: ExtensionSession,
    extension: CoreExtensionHost,
    chatStore: ChatSessionExporter?,
    messageId: String,
    fieldName: String,
    fieldValue: String,
) {
    host.ensureStarted()
    // An id such as "7" gives index 7, while "abc" gives null, so that id skips the store and goes
    // to the host.
    val messageIndex = messageId.toIntOrNull()
    if (messageIndex != null && chatStore?.updateMessageField(messageIndex, fieldName, fieldValue) == true) return

    // Fall back to the host API when the chat store could not apply the update.
    val bodyJson = extension.codec.encodeToString(
        kotlinx.serialization.json.JsonObject.serializer(),
        buildJsonObject {
            // The index is sent as the original string, so non-numeric ids reach the host
            // unchanged.
            put("index", messageId)
            put("field", fieldName)
            put("value", fieldValue)
        },
    )
    withContext(Dispatchers.IO) {
        extension.connection.request(
            VirtualApiRequest(
                method = "POST",
                path = "/api/chats/current/message-field",
                headers = mapOf(
                    "X-Extension-Id" to host.extensionId,
                    "X-Capability-Token" to host.capabilityToken,
                ),
                body = bodyJson,
            ),
        )
    }
}
