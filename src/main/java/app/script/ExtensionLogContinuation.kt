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
    // The argument named lambda is the message, the one named level the level.
    actions.emitEvent(
            "extension_log",
            extensionId,
            buildJsonObject {
                put("level", level)
                put("message", lambda)
            },
    )
}
