package app.ralbelix.chat2

import app.script.ScriptHelpers
import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.extension.ExtensionHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray

/**
 * Sends [name] to the extensions with a payload of the form `{"args": [...]}`.
 */
internal suspend inline fun ExtensionHost.emitEvent(name: String, vararg args: Any?) {
    dispatch(
        ExtensionEvent(
            name,
            payload = buildJsonObject {
                // The "args" array is always written, even with no arguments, so
                // "generation_stopped" sends {"args": []}.
                putJsonArray("args") {
                    // Arguments keep their call order, so listeners can read them by position.
                    for (arg in args) add(ScriptHelpers.toJsonElement(arg))
                }
            }
        )
    )
}

/** Tells the extensions that generation was stopped. */
fun ChatEventEmitter.generationStoppedNotifier(): suspend CoroutineScope.() -> Unit = {
    extensionHost.emitEvent("generation_stopped")
}
