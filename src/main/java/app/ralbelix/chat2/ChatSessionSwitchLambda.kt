/*
 * Deletes one chat while holding the runtime mutex, then either refreshes the session list or
 * moves the view to another chat. State, chat sync, the runtime and extensions are kept in step
 * throughout. Before deleting, it stops chat sync and closes the chat when either points at the
 * target. After a successful delete of the open chat, it loads the character's first remaining
 * session, adds the character and greeting, saves the session if that changed it, starts a runtime
 * and notifies extensions. On failure it branches on whether deletion happened and whether the
 * chat still exists, restoring or resetting the open chat, and every failure path records an error
 * message.
 */
package app.ralbelix.chat2

import app.ralbelix.core.extension.ExtensionEvent
import app.ralbelix.creation.getLocalizedString as uiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import persistence.listSessions
import persistence.updateSession

/**
 * Deletes the chat [chatId]. If it was the open chat, the character's first remaining
 * chat is opened instead; otherwise only the session list is refreshed.
 */
internal class ChatSessionSwitchLambda(
    private val viewModel: ChatViewModel,
    private val chatId: String,
) {

    /**
     * Holding the mutex for the whole body keeps other runtime work from interleaving with the
     * delete. Every early return@withLock still passes through the finally that clears isLoading.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.runtimeManager.mutex.withLock {
            viewModel.mutableState.update { it.copy(isLoading = true) }
            val character = viewModel.mutableState.value.character
            // Both flags are read before stopChatSync and closeCurrentChat run, because those
            // calls may change the current session and the sync chat id that these checks compare
            // against.
            val wasCurrent = viewModel.mutableState.value.currentSession?.id == chatId
            val isSynced = viewModel.chatSync.currentChatId() == chatId
            // Set only once deleteChat returns, so the catch can tell a failed delete, where the
            // chat may still exist, from a failure in the follow-up loading.
            var deleted = false
            try {
                if (isSynced) {
                    viewModel.stopChatSync()
                }
                if (wasCurrent) {
                    viewModel.closeCurrentChat()
                }
                viewModel.repository.deleteChat(chatId)
                deleted = true
                // With no character the list is empty, so deleting the open chat then falls into
                // the no-sessions reset below.
                val sessions = if (character == null) emptyList() else viewModel.repository.listSessions(character.id)
                if (!wasCurrent) {
                    viewModel.mutableState.update { it.copy(sessions = sessions) }
                    return@withLock
                }
                // With no chat left to switch to, the view is reset and extensions receive
                // chat_id_changed with an empty string as the single argument.
                if (sessions.isEmpty()) {
                    viewModel.resetChat()
                    viewModel.extensionHost.dispatch(
                        ExtensionEvent(
                            "chat_id_changed",
                            payload = JsonObject(
                                linkedMapOf<String, JsonElement>(
                                    "args" to JsonArray(listOf(ExtensionBridge.toJsonElement(""))),
                                ),
                            ),
                        ),
                    )
                    return@withLock
                }

                // The first entry returned by listSessions is opened, so which chat replaces the
                // deleted one depends on that call's ordering.
                var session = viewModel.repository.loadSession(sessions.first().id)
                val prepared = if (character != null) {
                    val withCharacter = attachCharacter(session, character)
                    val persona = viewModel.mutableState.value.persona
                    applyGreeting(
                        withCharacter,
                        character,
                        persona?.name ?: "User",
                        viewModel.templateSettings,
                        viewModel.mutableState.value.templateValues,
                    )
                } else {
                    session
                }
                // The comparison uses equals, so the repository write happens only when attaching
                // the character or the greeting actually changed the session. The returned value
                // then replaces the local copy.
                if (prepared != session) {
                    session = viewModel.repository.updateSession(session, prepared)
                }

                // The runtime starts from the saved session. Its token id goes into state together
                // with the messages and session list in a single update.
                val token = viewModel.runtimeManager.start(session)
                viewModel.mutableState.update {
                    it.copy(
                        runtimeTokenId = token.id,
                        session = session,
                        sessionFile = sessionFile(session, viewModel.repository.rootDir),
                        messages = session.messages,
                        sessions = sessions,
                        selectedMessages = emptyList(),
                    )
                }
                if (character != null) {
                    viewModel.activateCharacter(character)
                }
                // A failure to attach chat sync is swallowed, so the chat still opens and
                // extensions are still told it loaded.
                runCatching {
                    viewModel.chatSync.attach(session.id, ViewModelAction(viewModel, 6))
                }
                ExtensionBridge.notifyChatLoaded(viewModel.extensionHost, session)
                ExtensionBridge.notifyMessagesLoaded(viewModel.extensionHost, session.messages)
            } catch (e: Exception) {
                // The chat is already gone, so nothing is restored. For the open chat the view is
                // reset and extensions see an empty chat id, as in the no-sessions case.
                if (deleted) {
                    if (!wasCurrent) {
                        viewModel.mutableState.update {
                            it.copy(error = uiText("chatvm_deleted_refresh_failed", e.message))
                        }
                        return@withLock
                    }
                    viewModel.resetChat()
                    viewModel.mutableState.update {
                        it.copy(error = uiText("chatvm_deleted_refresh_failed", e.message))
                    }
                    viewModel.extensionHost.dispatch(
                        ExtensionEvent(
                            "chat_id_changed",
                            payload = JsonObject(
                                linkedMapOf<String, JsonElement>(
                                    "args" to JsonArray(listOf(ExtensionBridge.toJsonElement(""))),
                                ),
                            ),
                        ),
                    )
                    return@withLock
                }

                // If the existence check itself fails, assume the chat is still there.
                val exists = runCatching { viewModel.repository.chatExists(chatId) }.getOrDefault(true)
                if (exists) {
                    if (wasCurrent) {
                        // Deletion failed on the open chat: bring its runtime back.
                        runCatching {
                            val current = viewModel.mutableState.value.currentSession
                            if (current != null) {
                                val runtime = viewModel.runtimeManager
                                // An existing token is reused only if it belongs to this chat and
                                // the registry still reports it alive. Otherwise a fresh runtime
                                // is started from the session still held in state, and any error
                                // while restoring is swallowed so the error below is still shown.
                                val activeToken = runtime.activeToken?.takeIf {
                                    it.chatId == chatId && runtime.registry.isAlive(it)
                                }
                                if (activeToken == null) {
                                    val token = viewModel.runtimeManager.start(current)
                                    viewModel.mutableState.update { it.copy(runtimeTokenId = token.id) }
                                }
                            }
                            if (character != null) {
                                viewModel.activateCharacter(character)
                            }
                        }
                    }
                    viewModel.mutableState.update {
                        it.copy(error = uiText("chatvm_delete_session_failed", e.message))
                    }
                } else if (wasCurrent) {
                    // The chat is gone even though deletion did not report success, so the open
                    // chat cannot be restored and the view is reset instead.
                    viewModel.resetChat()
                    viewModel.mutableState.update {
                        it.copy(error = uiText("chatvm_deleted_cleanup_failed", e.message))
                    }
                    viewModel.extensionHost.dispatch(
                        ExtensionEvent(
                            "chat_id_changed",
                            payload = JsonObject(
                                linkedMapOf<String, JsonElement>(
                                    "args" to JsonArray(listOf(ExtensionBridge.toJsonElement(""))),
                                ),
                            ),
                        ),
                    )
                } else {
                    // Only a list refresh is attempted here, and its failure is ignored. With no
                    // character the list becomes empty.
                    runCatching {
                        val list = if (character != null) viewModel.repository.listSessions(character.id) else null
                        viewModel.mutableState.update { it.copy(sessions = list ?: emptyList()) }
                    }
                    viewModel.mutableState.update {
                        it.copy(error = uiText("chatvm_deleted_cleanup_failed", e.message))
                    }
                }
            } finally {
                // Runs on every path, including early returns and caught errors, so the loading
                // flag never stays set.
                viewModel.mutableState.update { it.copy(isLoading = false) }
            }
        }
    }
}
