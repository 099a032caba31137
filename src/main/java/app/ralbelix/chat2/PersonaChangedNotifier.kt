/*
 * Tells the extension host that the persona changed by sending a persona_changed event whose
 * payload holds the persona name as the only element of an args array.
 */
package app.ralbelix.chat2

import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.model.Persona
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray

class PersonaChangedNotifier(
    private val viewModel: ChatViewModel,
    private val persona: Persona,
) {
    suspend fun notifyPersonaChanged() {
        viewModel.extensionHost.dispatch(
            ExtensionEvent("persona_changed", payload = buildJsonObject { putJsonArray("args") { add(persona.name) } })
        )
    }
}
