/*
 * Publishes a log line as an extension_log event whose JSON payload carries the level and message,
 * tagged with the context id.
 */
package app.script

import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.extension.ExtensionHost
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun LogExtensionMessage(extension: ExtensionHost, context: ExtensionContext, level: String, message: String) {
    val payload = buildJsonObject {
        put("level", level)
        put("message", message)
    }
    extension.emitEvent(ExtensionEvent("extension_log", context.id, payload))
}
