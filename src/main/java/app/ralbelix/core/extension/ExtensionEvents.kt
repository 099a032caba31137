package app.ralbelix.core.extension

import kotlinx.serialization.json.JsonObject

/**
 * Kotlin's named form of the Java ExtensionEvent(name, extensionId, payload): the extension id may be
 * left out (an event of the app, not of one extension) and the payload too (empty). Calls that give
 * all three positionally still reach the Java constructor.
 */
fun ExtensionEvent(
    name: String,
    extensionId: String? = null,
    payload: JsonObject = JsonObject(emptyMap()),
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): ExtensionEvent = ExtensionEvent(name, extensionId, payload, 0)

/** Kotlin's named form of the Java VirtualApiRequest(method, path, headers, body) (the write and request tasks). */
fun VirtualApiRequest(
    method: String,
    path: String,
    headers: Map<String, String>,
    body: String?,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): VirtualApiRequest =
    @Suppress("USELESS_CAST") VirtualApiRequest(method, path, headers as Map<*, *>, body) // the Java constructor, not this function
