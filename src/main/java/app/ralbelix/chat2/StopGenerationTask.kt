/*
 * Tells extensions that generation stopped by dispatching a generation_stopped event through the
 * repository's extension host.
 */
package app.ralbelix.chat2

import app.ralbelix.core.extension.ExtensionEvent
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject

internal class StopGenerationTask(
    private val manager: ChatRepository,
) {
    suspend operator fun invoke() {
        val extensionHost = manager.extensionHost
        // No arguments are sent, so the payload is {"args": []}.
        val generationStoppedArgs = buildJsonArray { }
        val payload = buildJsonObject {
            put("args", generationStoppedArgs)
        }
        extensionHost.dispatch(
            ExtensionEvent(
                type = "generation_stopped",
                payload = payload
            )
        )
    }
}
