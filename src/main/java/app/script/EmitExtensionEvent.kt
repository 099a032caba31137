/*
 * Wraps the payload in an event named by the extension id for this context and emits it with no
 * source.
 */
package app.script

import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.extension.ExtensionHost
import kotlinx.serialization.json.JsonObject

suspend fun EmitExtensionEvent(
    extension: ExtensionHost,
    extensionId: String,
    context: ExtensionContext,
    payload: JsonObject,
) {
    extension.emit(ExtensionEvent(extensionId, context.id, payload), source = null)
}
