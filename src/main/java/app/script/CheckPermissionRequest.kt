/*
 * Asks the host loader whether the context holds a capability and branches on the answer. When it
 * does, every prompt record kept for the request id is dropped and enabling runs on the main
 * dispatcher. Otherwise a permission_requested event naming the capability and request is stored
 * under the request id and published.
 */
package app.script

import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.extension.ExtensionHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun CheckPermissionRequest(
    extension: ExtensionHost,
    context: ExtensionContext,
    permission: Capability,
    requestId: String,
) {
    // The loader result is cast to Boolean, so any other type throws ClassCastException before any
    // state is touched.
    val allowed = extension.loader.load(context.id, permission) as Boolean
    val state = extension.stateStore
    if (allowed) {
        state.pendingPrompts.remove(requestId)
        state.promptStatus.remove(requestId)
        state.promptTimers.remove(requestId)
        withContext(Dispatchers.Main) {
            EnableExtension(context, requestId)
        }
    } else {
        val payload = buildJsonObject {
            put("permission", permission.name)
            put("requestId", requestId)
        }
        val event = ExtensionEvent("permission_requested", context.id, payload)
        state.promptTimers[requestId] = event
        extension.notifier.publish(event)
    }
}
