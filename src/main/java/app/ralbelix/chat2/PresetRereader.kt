/*
 * Reacts to emissions from data-store flows by re-reading one piece of chat state into the view
 * model's state flow, with the mode fixed at construction choosing which piece. The session and
 * preset modes load and write their data themselves through update. The persona, provider and
 * world-book modes hand off to rereadState, and the provider mode also refreshes provider state
 * under the generation tracker. Failures become localized error text in the state instead of
 * leaving the collector.
 */
package app.ralbelix.chat2

import app.ralbelix.creation.getLocalizedString
import app.ralbelix.core.model.ChatSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import model.BackendType

internal class PresetRereader(
    private val viewModel: ChatViewModel,
    // Selects the collector body: 0 session, 1 persona, 2 preset, 3 provider, otherwise world books.
    private val mode: Int,
) : FlowCollector<Any?> {
    constructor(viewModel: ChatViewModel, scope: CoroutineScope, mode: Int) : this(viewModel, mode)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> { // session: re-read the session, with the id/busy re-checks
                // The session mode expects each emitted value to be a session id, and this cast
                // sits outside the try.
                val sessionId = value as String
                val state = viewModel.stateFlow.value
                // This first check avoids loading from the store when the emission concerns
                // another session or a generation is running.
                if (state.session?.id == sessionId && !state.busy) {
                    try {
                        val session = viewModel.dataStore.loadChat(sessionId) as ChatSession
                        val merged = viewModel.sessionRuntime.mergeSession(sessionId, session)
                        viewModel.stateFlow.update {
                            // Checked again inside update because the state may have changed while
                            // loading and merging, and a stale merge is then discarded.
                            if (it.session?.id == sessionId && !it.busy) {
                                it.copy(
                                    session = merged,
                                    recentSessions = merged.messages,
                                    messages = ChatMessageFactory.buildMessageItems(merged, viewModel.dataStore.paths),
                                )
                            } else {
                                it
                            }
                        }
                    } catch (error: Throwable) {
                        // A missing session is ignored without an error, while any other failure
                        // is shown to the user.
                        if (!error.message.orEmpty().contains("Chat session not found")) {
                            viewModel.stateFlow.update {
                                it.copy(error = getLocalizedString("chatvm_read_session_state_failed", error.message))
                            }
                        }
                    }
                }
            }
            1 -> viewModel.rereadState("chatvm_reread_persona_failed")
            2 -> { // preset: load the backend's presets, pick the active (or first) one
                val backend = value as BackendType
                // Presets are reloaded only when the emitted backend matches the kind of the
                // currently selected provider.
                if (providerKindFor(viewModel.stateFlow.value.provider) == backend) {
                    try {
                        val presets = viewModel.dataStore.loadPresets().filter { it.category == backend }
                        val activeId = viewModel.dataStore.presetSettings.activePresetId(backend)
                        // Falls back to the first preset when no preset carries the active id, and
                        // stays null when the backend has no presets.
                        var selected = presets.firstOrNull { it.id == activeId } ?: presets.firstOrNull()
                        if (selected != null) {
                            val synced = viewModel.dataStore.savePresetFor(backend, "in_use")
                            if (synced != null) {
                                // The saved in_use copy supplies the settings but keeps the chosen
                                // preset's id and name, so the selection still matches an entry in
                                // the list.
                                selected = synced.copy(id = selected.id, name = selected.name)
                            }
                        }

                        viewModel.stateFlow.update {
                            it.copy(
                                activePresets = presets,
                                selectedPreset = selected,
                            )
                        }
                    } catch (error: Throwable) {
                        viewModel.stateFlow.update {
                            it.copy(
                                error = getLocalizedString("chatvm_reread_preset_failed", error.message),
                            )
                        }
                    }
                }
            }
            3 -> { // provider: re-read, then refresh the active provider state
                viewModel.rereadState("chatvm_reread_provider_failed")
                // The active provider state is refreshed only after the reread has returned.
                viewModel.generationTracker.track { viewModel.refreshActiveProviderState() }
            }
            else -> viewModel.rereadState("chatvm_reread_worldbook_failed")
        }
    }
}
