package app.ralbelix.chat2

import androidx.lifecycle.viewModelScope
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.ChatSession
import java.io.File
import java.nio.file.Path
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Follows the open chat's file: while attached to a session, each change the storage reports for
 * it (chatCache) goes to the callback given to [attach]. One session at a time; [stop] detaches.
 */
class ChatSync(private val viewModel: ChatViewModel) {
    @Volatile private var chatId: String? = null
    @Volatile private var job: Job? = null

    fun currentChatId(): String? = chatId

    @Synchronized
    fun attach(sessionId: String, onChanged: (Any?) -> Unit) {
        stop()
        chatId = sessionId
        job = viewModel.viewModelScope.launch {
            viewModel.dataStore.chatCache.filter { it == sessionId }.collect { onChanged(it) }
        }
    }

    @Synchronized
    fun stop() {
        job?.cancel()
        job = null
        chatId = null
    }
}

/**
 * The view model's callbacks by kind: 6, the followed chat changed in the storage (it is re-read into the state);
 * the input bar's actions (no argument): 1 cancels the scene summary being made (ChatViewModel.cancelGeneration),
 * 2 starts a reply that continues the history as it is; 0 (the chat drawer's New chat, ActionHandler 6) starts a new
 * session of the character (SendMessageAction, as the top bar menu's new chat does).
 */
class ViewModelAction(private val viewModel: ChatViewModel, private val kind: Int) : (Any?) -> Unit, () -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            6 -> viewModel.viewModelScope.launch { viewModel.reloadSession(value as String) }
            else -> throw IllegalArgumentException("ViewModelAction kind $kind")
        }
    }

    override fun invoke() {
        when (kind) {
            0 -> viewModel.viewModelScope.launch { SendMessageAction(viewModel)() }
            1 -> viewModel.cancelGeneration()
            2 -> viewModel.dispatchSend("", emptyList<Any?>(), model.MessageRole.Assistant, isContinuation = true)
            else -> throw IllegalArgumentException("ViewModelAction kind $kind")
        }
    }
}

/** Stops following the chat file. */
internal fun ChatViewModel.stopChatSync() = chatSync.stop()

/** Closes the open chat (reply, scripts and runtime, see ChatViewModel.closeSession). */
internal suspend fun ChatViewModel.closeCurrentChat() = closeSession()

/** No chat is open any more: the character's session part of the state is cleared. */
internal fun ChatViewModel.resetChat() {
    chatSync.stop()
    resetSessionState()
}

/** The opened character's scripts are brought in line with its card (see syncCharacter). */
internal suspend fun ChatViewModel.activateCharacter(character: CharacterCard) = syncCharacter(character)

/** The greeting of a session refreshed for the persona name (see SessionGreetings). */
internal fun applyGreeting(session: ChatSession, character: CharacterCard, userName: String, engine: app.prompt.PromptEngine, settings: Any?): ChatSession =
    SessionGreetings.applyGreeting(session, character, userName, engine, settings)

/** The storage root (the chat folders are under it). */
internal val app.charactercard.StorageFacade.rootDir: Path get() = paths.root

/** Whether the session file of [chatId] still exists. */
internal fun app.charactercard.StorageFacade.chatExists(chatId: String): Boolean = chatService.findSessionFile(chatId) != null

/** The background image of [session] under the storage [root] (ChatMessageFactory.chatFile), or null. */
internal fun sessionFile(session: ChatSession, root: Path): File? =
    ChatMessageFactory.chatFile(session, app.charactercard.ChatLayout.under(root))
