package app.ralbelix.chat2

import app.ralbelix.core.model.ChatSession
import app.ralbelix.data.loadCharacterSessions
import kotlinx.coroutines.flow.update

/**
 * Starts a new chat session for the current character while holding the session runtime's lock.
 * Marks creation as in progress, saves the active session, builds the new one and registers it
 * with the runtime. It then loads the character's sessions into state, refreshes and syncs, and
 * notifies the extensions. Failures are reported through the state's error.
 */
internal class SendMessageAction(private val viewModel: ChatViewModel) {
    @Suppress("unused")
    suspend operator fun invoke() {
        val mtx = viewModel.sessionRuntime.mutex
        // The lock is held for the whole creation so two calls cannot interleave. The outer
        // finally releases it on every exit, including the early return.
        mtx.lock()
        try {
            val st = viewModel.stateFlow.value
            // With no character this returns before the in-progress flag is set, so the state is
            // left unchanged.
            val character = st.character ?: return
            viewModel.stateFlow.update {
                it.copy(isCreatingSession = true)
            }
            try {
                // The current session is saved before state is switched to the new one.
                viewModel.saveActiveSession()
                // placeholder persona name in case persona is null
                val placeholderName = viewModel.stateFlow.value.persona?.name ?: "User"
                val session: ChatSession = app.ralbelix.chat2.ChatMessageFactory.createSession(
                    card = character,
                    userName = placeholderName,
                    dataStore = viewModel.dataStore,
                    promptEngine = viewModel.promptEngine,
                    preset = viewModel.stateFlow.value.preset
                )
                // The generation of this token is stored as activeGeneration below.
                val token = viewModel.sessionRuntime.register(session)
                val sessions = loadCharacterSessions(viewModel.dataStore, character.id)
                // Editing, notice, attachments and generated images are cleared so nothing from
                // the previous session carries over.
                viewModel.stateFlow.update {
                    it.copy(
                        activeGeneration = token.generation,
                        session = session,
                        editingMessage = null,
                        messages = session.messages,
                        characterSessions = sessions,
                        notice = null,
                        attachments = emptyList(),
                        generatedImages = emptyList()
                    )
                }
                viewModel.refreshSession(session.sessionId)
                viewModel.syncCharacter(character)
                ChatExtensionEvents.dispatch(viewModel.extensionHost, session)
                ChatExtensionEvents.notify(viewModel.extensionHost, session.messages)
            } catch (e: Exception) {
                viewModel.stateFlow.update {
                    it.copy(error = app.ralbelix.creation.getLocalizedString("chatvm_create_session_failed", e.message))
                }
            } finally {
                // Runs on success and on failure, so the flag is never left set.
                viewModel.stateFlow.update { it.copy(isCreatingSession = false) }
            }
        } finally {
            mtx.unlock(null)
        }
    }
}

/**
 * The "new session" menu action as ActionRunner (mode 1) launches it in the view model's scope:
 * new ChatSessionTask(session, viewModel, null). ActionRunner launches it only while a session is
 * open; SendMessageAction saves that (active) session itself before it builds the new one.
 */
internal class ChatSessionTask(
    @Suppress("UNUSED_PARAMETER") session: ChatSession,
    private val viewModel: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SendMessageAction(viewModel)()
}
