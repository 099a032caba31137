/*
 * Switches the view model to another stored session as a suspend function that takes a coroutine
 * scope. Under the session runtime's mutex it sets loading and stops any active generation. It
 * then loads the session, and when a character is selected it attaches that character and resolves
 * the session before saving any change. Next it creates a runtime token, replaces the
 * session-related UI state, and notifies the session watcher and extensions. Failures become a
 * localized error, and loading is cleared in every case.
 */
package app.ralbelix.chat2

import app.ralbelix.core.model.ChatSession
import app.ralbelix.creation.getLocalizedString as localizedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import persistence.saveSessionChanges

internal class SwitchSessionCoroutine(
    private val viewModel2: ChatViewModel,
    private val sessionId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val mux = viewModel2.sessionRuntime.mutex
        // Holding the mutex keeps switches from interleaving with other holders of it. The outer
        // finally releases it even when the inner block throws.
        mux.lock()
        try {
            viewModel2.stateFlow.update { it.copy(loading = true) }
            try {
                viewModel2.stopActiveGeneration()
                val loadedSession = viewModel2.memoryStore.loadSession(sessionId)
                val currentCharacter = viewModel2.stateFlow.value.character
                // With no selected character the loaded session is used unchanged. When no persona
                // is set, resolving falls back to the name "User".
                val resolvedSession = if (currentCharacter == null) {
                    loadedSession
                } else {
                    resolveSession(
                        attachCharacter(loadedSession, currentCharacter),
                        currentCharacter,
                        viewModel2.stateFlow.value.persona?.name ?: "User",
                        viewModel2.macroResolver,
                        viewModel2.stateFlow.value.variables,
                    )
                }
                // The store is only touched when resolving changed the session
                val session1: ChatSession = if (resolvedSession == loadedSession) {
                    loadedSession
                } else {
                    saveSessionChanges(viewModel2.memoryStore, loadedSession, resolvedSession)
                }
                val token = viewModel2.sessionRuntime.createToken(session1)
                viewModel2.stateFlow.update {
                    it.copy(
                        generation = token.generation,
                        session = session1,
                        sessionInfo = describeSession(session1, viewModel2.memoryStore.config),
                        messages = session1.messages,
                        statusMessage = null,
                        pendingItems = emptyList(),
                    )
                }
                viewModel2.clearPendingUi(session1.id)
                viewModel2.stateFlow.value.character?.let { viewModel2.syncCharacter(it) }
                viewModel2.sessionWatcher.refresh(session1.id) { viewModel2.onSessionRefreshed(it) }
                ExtensionDispatcher.notifySessionChanged(viewModel2.extensionHost, session1)
                ExtensionDispatcher.notifyMessagesLoaded(viewModel2.extensionHost, session1.messages)
            } catch (exception: Exception) {
                viewModel2.stateFlow.update {
                    it.copy(error = localizedString("chatvm_switch_session_failed", exception.message))
                }
            } finally {
                viewModel2.stateFlow.update { it.copy(loading = false) }
            }
        } finally {
            mux.unlock(null)
        }
    }
}
