/*
 * Switches the chat's active generation preset while holding the session runtime's mutex. Under
 * the lock it closes the current session, stores the preset's category and id, reloads the same
 * chat by its old id, reattaches it and publishes the new state. It then syncs the character card
 * and tells extensions that the settings changed. Errors other than cancellation become a
 * localized error in state.
 */
package app.ralbelix.chat2

import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.creation.getLocalizedString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject

internal class PresetLoader(
    private val viewModel: ChatViewModel,
    private val preset: GenerationPreset,
) {
    suspend operator fun invoke() {
        viewModel.sessionRuntime.mutex.withLock {
            runCatching {
                // The id is read before closeSession so the chat can be reloaded afterwards; with
                // no session it stays null, newSession becomes null and messages are cleared.
                val oldId = viewModel.stateFlow.value.session?.id
                viewModel.closeSession()
                viewModel.dataStore.updatePresetField(preset.category, preset.id)
                val newSession = oldId?.let { viewModel.dataStore.loadChat(it) as? ChatSession }
                if (newSession != null) viewModel.sessionRuntime.attach(newSession)
                // Compare-and-set loop: if another writer changes the state between the read and
                // the write, the copy is rebuilt from the fresh value, so fields it does not set
                // are not overwritten. runGeneration becomes -1 when the runtime has no token.
                while (true) {
                    val current = viewModel.stateFlow.value
                    val next = current.copy(
                        session = newSession,
                        messages = newSession?.messages ?: emptyList(),
                        activePreset = preset,
                        runGeneration = viewModel.sessionRuntime.runtimeToken?.generation ?: -1L,
                    )
                    if (viewModel.stateFlow.compareAndSet(current, next)) break
                }

                viewModel.stateFlow.value.card?.let { viewModel.syncCharacter(it) }
                viewModel.extensionHost.dispatch(
                    ExtensionEvent(
                        "settings_updated",
                        data = buildJsonObject {
                            put("args", buildJsonArray {
                                for (arg in arrayOf<Any?>("preset")) add(ExtensionSupport.toJsonElement(arg))
                            })
                        },
                    ),
                )
            }.onFailure { e ->
                if (e is CancellationException) throw e
                viewModel.stateFlow.update {
                    // Any failure above other than cancellation, including the extension dispatch,
                    // becomes a localized error in state instead of propagating; withLock still releases the mutex.
                    it.copy(
                        error = getLocalizedString("chatvm_load_preset_failed", e.message),
                    )
                }
            }
        }
    }
}
