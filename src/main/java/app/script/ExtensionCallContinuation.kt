/*
 * Publishes an ExtensionEvent on the host's events flow, built from the extension id and a payload
 * whose args array holds each argument as a JSON string in list order. An empty list yields an
 * empty array.
 */
package app.script

import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.extension.ExtensionHost
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

suspend fun ExtensionCallContinuation(
    jsonInput: ExtensionHost,
    extensionId: String,
    onLoad: List<String>,
) {
    jsonInput.events.emit(
        ExtensionEvent(
            extensionId,
            payload = buildJsonObject {
                put("args", JsonArray(buildList<JsonElement> { onLoad.forEach { argument -> add(JsonPrimitive(argument)) } }))
            },
        ),
    )
}
