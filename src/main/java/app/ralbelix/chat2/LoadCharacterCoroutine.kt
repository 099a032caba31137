package app.ralbelix.chat2

import androidx.lifecycle.viewModelScope
import app.ralbelix.creation.getLocalizedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

/**
 * Carga un personaje y su sesión activa, y lanza la carga de sus mensajes.
 */
internal class LoadCharacterCoroutine(
    private val viewModel: ChatViewModel,
    private val characterId: String,
) {

    /**
     * The mutex stays held for the whole load, including the final wait on the sync job, so a
     * second load starts only after this one has finished.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Todo el cambio de sesión ocurre bajo el mutex del runtime de sesión.
        viewModel.sessionRuntime.mutex.withLock {
            // Marcar la carga en curso y limpiar el error anterior.
            viewModel._uiState.update { it.copy(error = null, isLoading = true) }
            try {
            // Cerrar la sesión anterior antes de abrir la nueva.
            viewModel.closeSession()
            // Leer los datos del personaje en Dispatchers.IO.
            val selection = withContext(Dispatchers.IO) {
                loadCharacterData(viewModel, characterId)
            }
            val character = selection.character
            val session = selection.session

            // Reservar un token para la nueva sesión.
            val sessionToken = viewModel.sessionRuntime.createToken(session)
            val generation = sessionToken.generation

            // Precalcular File paths una sola vez.
            val paths = viewModel.dataStore.paths
            val sessionId = session.id
            val characterFile = EditorState.avatarFile(character.id, paths)
            val sessionFile = EditorState.chatFile(session, paths)

            // Messages and the streaming message are cleared here. The job launched below fills
            // the message list later, outside the mutex.
            viewModel._uiState.update { current ->
                current.copy(
                    generation = generation,
                    character = character,
                    characterFile = characterFile,
                    session = session,
                    sessionFile = sessionFile,
                    entries = session.entries,
                    disabledWorldIds = selection.disabledWorldIds,
                    allSessions = selection.allSessions,
                    streamingMessage = null,
                    messages = emptyList(),
                    isLoading = false,
                )
            }

            viewModel.refreshSession(sessionId)

            viewModel.viewModelScope.launch {
                loadMessagesInto(viewModel, sessionId)
            }

            // Sincronizar el personaje en background.
            val job = viewModel.viewModelScope.launch(Dispatchers.IO) {
                syncCharacterInBackground(viewModel, character)
            }
            // The job is kept in pendingJob and then joined before the mutex is released.
            viewModel.pendingJob = job

            val extensionHost = viewModel.extensionHost
            // The hooks fire in a fixed order: context attached, session open, then world entries.
            ExtensionHooks.onContextAttached(extensionHost, character)
            // Cargar las sesiones de la sesión activa y propagarlas al ViewModel.
            viewModel.generationTracker.loadSessions(session.id) { _, sessions ->
                viewModel.onSessionsLoaded(sessions)
            }

            ExtensionHooks.onSessionOpen(extensionHost, session)

            ExtensionHooks.onWorldEntriesLoaded(extensionHost, session.entries)

            // Esperar a la sincronización del personaje; su fallo se ignora.
            runCatching { job.join() }
        } catch (e: Exception) {
            // Any failure from closing, loading, token creation or the hooks lands here. isLoading
            // is reset so the screen leaves its loading state, and e.message may be null.
            viewModel._uiState.update {
                it.copy(
                    error = getLocalizedString("chatvm_load_character_failed", e.message),
                    isLoading = false,
                )
            }
        }
        }
    }
}

/** Opens the character the card grid's click picked (ChatStateUpdater kind 0): LoadCharacterCoroutine. */
class SelectCardAction(private val viewModel: ChatViewModel, private val cardId: String, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadCharacterCoroutine(viewModel, cardId)(scope)
    }
}
