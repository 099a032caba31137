/*
 * Announces a command by publishing a command_registered event through the host notifier, with the
 * command and its description in the payload and the context id attached.
 */
package app.script

import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.extension.ExtensionHost
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun RegisterCommandEvent(extension: ExtensionHost, context: ExtensionContext, command: String, description: String) {
    extension.notifier.publish(
        ExtensionEvent("command_registered", context.id, buildJsonObject {
            put("command", command)
            put("description", description)
        }),
    )
}
