/*
 * Evaluates the dispatch call in the extension's script context, with the event name and payload
 * as JSON string literals so that quotes cannot break the script.
 */
package app.script

import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.extension.ExtensionHost
import kotlinx.serialization.json.JsonPrimitive

suspend fun DispatchEventContinuation(
    bridge: ExtensionHost,
    extensionId: String,
    jsonInput: ExtensionEvent,
    value: String,
) {
    val eventLiteral = JsonPrimitive(jsonInput.name)
    val payloadLiteral = JsonPrimitive(value)
    bridge.evaluateScript(extensionId, "window.__ralbelixDispatch($eventLiteral,$payloadLiteral)")
}
