/*
 * Wraps the payload in an event named by the extension id and emits it with the context id as its
 * source.
 */
package app.script

import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.extension.ExtensionHost
import kotlinx.serialization.json.JsonObject

suspend fun EmitExtensionEventWithSource(
    extension: ExtensionHost,
    extensionId: String,
    context: ExtensionContext,
    payload: JsonObject,
) {
    extension.emit(ExtensionEvent(extensionId, context.id, payload), source = context.id)
}
