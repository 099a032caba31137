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
    // Publishes for the given capability: the payload carries it as "permission", with requestId and granted.
    extension.notifier.publish(
        ExtensionEvent(
            name = "permission_resolved",
            extensionId = null,
            payload = buildJsonObject {
                put("requestId", requestId)
                put("permission", capability)
                put("granted", granted)
            },
        ),
    )
}
