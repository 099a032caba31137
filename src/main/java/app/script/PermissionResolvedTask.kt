/*
 * Reports the outcome of a permission request by publishing one permission_resolved event through
 * the extension's notifier.
 */
package app.script

import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.extension.ExtensionHost as CoreExtensionHost
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun permissionResolvedTask(
    extension: CoreExtensionHost,
    capability: String,
    requestId: String,
    granted: Boolean,
) {
    // The capability argument fills the event's extensionId field. The payload holds the request
    // id and the granted flag.
    extension.notifier.publish(
        ExtensionEvent(
            name = "permission_resolved",
            extensionId = capability,
            payload = buildJsonObject {
                put("requestId", requestId)
                put("granted", granted)
            },
        ),
    )
}
