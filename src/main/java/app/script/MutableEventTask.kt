/*
 * Sends a mutable event's payload through a page-side dispatch script and stores the script's
 * answer back into ChatResult.
 */
package app.script

import app.ralbelix.core.extension.ExtensionHost as CoreExtensionHost
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal suspend fun mutableEventTask(
    extension: CoreExtensionHost,
    dispatchForName: String,
    argsJson: String,
    result: ChatResult,
) {
    val nameJson = JsonPrimitive(dispatchForName)
    // The payload is quoted as a JSON string literal, so the script receives text rather than an
    // object.
    val argsText = JsonPrimitive(result.payload.toString())
    val expr = "window.__ralbelixDispatch($nameJson,$argsText)"
    val payloadJson = extension.evaluate(argsJson, expr)
    // The answer must be a JSON object with an args array. If it is not, this throws before result
    // is touched.
    val next = extension.codec.parseToJsonElement(payloadJson) as? JsonObject
        ?: throw IllegalStateException("Mutable event returned no payload: $dispatchForName")
    require(next["args"] is JsonArray) { "Mutable event lost its arguments: $dispatchForName" }
    result.payload = next
}

/** A mutable event's payload on its way through the pages: each page's answer replaces [payload]. */
class ChatResult(@JvmField var payload: JsonObject)
