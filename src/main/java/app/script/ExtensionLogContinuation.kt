/*
 * Sends an extension_log event for the extension through emitEvent. The third argument is placed
 * under level and the fourth under message.
 */
package app.script

import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.extension.ExtensionHost
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun ExtensionLogContinuation(
    actions: ExtensionHost,
    extensionId: String,
    lambda: String,
    level: String,
) {
    actions.emitEvent(
        ExtensionEvent(
            name = "extension_log",
            extensionId = extensionId,
            payload = buildJsonObject {
                put("level", lambda)
                put("message", level)
            },
        ),
    )
}
