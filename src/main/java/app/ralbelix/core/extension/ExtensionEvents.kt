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
