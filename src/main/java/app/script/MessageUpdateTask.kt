/*
 * Saves a replacement chat session through the chat store, then reports the outcome on the main
 * thread. Any failure is caught and passed with the token to writeDoneNotifier instead of being
 * thrown. This covers a startup error, a changed chat, malformed JSON or a refused save.
 */
package app.script

import app.ralbelix.chat2.ChatSessionExporter
import app.ralbelix.core.extension.ExtensionHost as CoreExtensionHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

internal suspend fun messageUpdateTask(
    host: ExtensionSession,
    extension: CoreExtensionHost,
    chatStore: ChatSessionExporter?,
    expectedChat: JsonElement,
    sessionJson: String,
    config: String,
    token: String,
) {
    val error = try {
        host.ensureStarted()
        val currentStore = extension.chatStore
        val currentCodec = extension.codec
        val currentChat = chatStore?.exportSession(setOf("chatId"))?.get("chatId")
        // The write is refused if the extension's store was replaced or the chat id differs from
        // the one the caller expected.
        if (chatStore !== currentStore || currentChat != expectedChat) throw IllegalStateException("Chat changed during write")
        val saved = currentCodec.parseToJsonElement(sessionJson).jsonArray
        currentCodec.parseToJsonElement(config).jsonObject
        // A null store makes ok false, so the update fails.
        val ok = chatStore?.saveSession(saved) == true
        if (!ok) throw IllegalStateException("Message update failed")
        null
    } catch (error: Throwable) {
        error
    }
    withContext(Dispatchers.Main) { writeDoneNotifier(extension, host, token, error) }
}
