package app.ralbelix.chat2

import app.ralbelix.chat.loadSettings
import androidx.lifecycle.viewModelScope
import app.prompt.PromptEngine
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.model.chatMessages
import app.ralbelix.core.model.copy
import app.ralbelix.core.prompt.PromptTemplateVariableSnapshot
import app.ralbelix.creation.getLocalizedString
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import model.BackendType
import model.MessageRole

/**
 * The greeting of a session: message 0 is the character's first message, with its alternate
 * greetings as the message's variants, each with the macros ({{char}}, {{user}} ...) expanded for
 * the persona name.
 */
object SessionGreetings {
    /**
     * A session without messages gets the greeting as its first message. A session whose message 0
     * is the greeting (a character message with one variant per greeting) gets its greeting texts
     * expanded again, so a changed persona name shows; the shown variant stays. Any other session
     * is returned as it is.
     */
    @JvmStatic
    fun applyGreeting(
        session: ChatSession,
        character: CharacterCard,
        userName: String,
        engine: PromptEngine,
        @Suppress("UNUSED_PARAMETER") settings: Any?,
    ): ChatSession {
        val greetings = (listOf(character.firstMessage) + character.alternateGreetings.orEmpty()).filter { it.isNotBlank() }
        if (greetings.isEmpty()) return session
        val texts = greetings.map { engine.expand(it, character, userName) }
        val messages = session.chatMessages
        val first = messages.firstOrNull()
        if (first == null) {
            val greeting = ChatMessage(
                id = "msg-" + UUID.randomUUID(),
                role = MessageRole.Character,
                name = character.name,
                content = texts[0],
                timestamp = System.currentTimeMillis(),
                swipes = texts,
                swipeId = 0,
            )
            return session.copy(messages = listOf(greeting))
        }
        if (first.role != MessageRole.Character || first.swipes.size != texts.size) return session
        val index = first.swipeId.coerceIn(0, texts.lastIndex)
        val refreshed = first.copy(swipes = texts, content = texts[index], swipeId = index)
        if (refreshed == first) return session
        return session.copy(messages = listOf(refreshed) + messages.drop(1))
    }
}

/**
 * What a page or script of one runtime token reads (ChatViewModel.readVariable/renderPrompt): the
 * variables by scope and an index of the messages by id, rebuilt by [refresh] from the state; the
 * merged per-message snapshots of "all" reads are cached in [mergedVariablesCache] until the
 * messages change.
 */
class VariableContext {
    @JvmField val messageIndexById = HashMap<String, Int>()
    @JvmField val mergedVariablesCache = LinkedHashMap<Int, JsonObject>()
    @JvmField var globalVariables: JsonObject? = null
    @JvmField var characterVariables: JsonObject = JsonObject(emptyMap())
    @JvmField var chatVariables: JsonObject? = null
    @JvmField var presetVariables: JsonObject = JsonObject(emptyMap())

    /** The prompt as the page sees it: the messages shown, one "name: text" line each. */
    @JvmField var renderedPrompt: String = ""

    private var messagesSeen: List<ChatMessage>? = null

    fun refresh(state: ChatUiState, snapshot: PromptTemplateVariableSnapshot) {
        val messages = state.messages
        if (messagesSeen !== messages) {
            messagesSeen = messages
            messageIndexById.clear()
            messages.forEachIndexed { index, message -> messageIndexById[message.id] = index }
            mergedVariablesCache.clear()
            renderedPrompt = messages.filter { !it.isHidden }.joinToString("\n") { it.name + ": " + it.content }
        }
        globalVariables = snapshot.global
        chatVariables = state.session?.metadata?.get("variables") as? JsonObject
        characterVariables = tavernHelperVariables(state.character?.raw?.get("data") as? JsonObject)
            ?: tavernHelperVariables(state.character?.raw) ?: JsonObject(emptyMap())
        presetVariables = state.preset?.extensions?.let { tavernHelperVariables(it, direct = true) } ?: JsonObject(emptyMap())
    }

    /** `extensions.tavern_helper.variables` of a card's data object (or of an extensions object when [direct]). */
    private fun tavernHelperVariables(source: JsonObject?, direct: Boolean = false): JsonObject? {
        val extensions = if (direct) source else source?.get("extensions") as? JsonObject
        val helper = extensions?.get("tavern_helper") as? JsonObject
        return helper?.get("variables") as? JsonObject
    }
}

/**
 * The view model's state callbacks by kind: 1 and 9 show a session being saved (after a delete or a
 * variant switch), 5 and 10 show a failed save, or a failed follow-up after it, as the error.
 */
class SummaryCallback(private val viewModel: ChatViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1, 9, 11, 14 -> {
                val session = value as ChatSession
                viewModel.stateFlow.update { state ->
                    if (state.session?.id == session.id) state.copy(session = session, messages = session.chatMessages) else state
                }
            }
            5, 10, 12, 13 -> {
                // A failed follow-up after the save comes already worded (updateGuardJob).
                val error = value as? String ?: getLocalizedString("chatvm_save_session_failed", (value as Throwable).message)
                viewModel.stateFlow.update { it.copy(error = error) }
            }
            // The chat, script or prompt bridge saved a session (it goes into the state), reports
            // a failure (the error) or a notice.
            2, 3, 4 -> when (value) {
                is ChatSession -> viewModel.stateFlow.update { state ->
                    if (state.session?.id == value.id) state.copy(session = value, messages = value.chatMessages) else state
                }
                is Throwable -> viewModel.stateFlow.update { it.copy(error = value.message ?: value.toString()) }
                null -> Unit
                else -> viewModel.stateFlow.update { it.copy(notice = value.toString()) }
            }
            // The character's scripts failed to load.
            6 -> viewModel.stateFlow.update {
                it.copy(error = getLocalizedString("chatvm_load_character_failed", (value as? Throwable)?.message ?: value.toString()))
            }
            // The scripts were unloaded: nothing is loaded any more.
            7 -> {
                viewModel.loadedScriptScope = null
                viewModel.loadedScriptSignature = null
            }
            // A picked background image (ChatMessageFactory.importBytes): the session saved with it, the failure, the
            // image file (shown behind the chat while its session is open).
            20 -> {
                val session = value as ChatSession
                viewModel.stateFlow.update { state ->
                    if (state.session?.id == session.id) state.copy(session = session, messages = session.chatMessages) else state
                }
            }
            21 -> viewModel.stateFlow.update {
                it.copy(error = getLocalizedString("chatvm_background_import_failed", (value as? Throwable)?.message ?: value.toString()))
            }
            22 -> {
                val file = value as java.io.File
                viewModel.stateFlow.update { state ->
                    if (file.name == state.session?.id + ".png") state.copy(sessionFile = file) else state
                }
            }
            // The release of a cleared view model's runtime reports a failure (the view model is
            // gone, so it is logged).
            15 -> android.util.Log.w("ChatViewModel", value.toString())
            else -> throw IllegalArgumentException("SummaryCallback kind $kind")
        }
    }
}

/** The callbacks of a message edit's save (CreationUpdateAction): kinds 11 and 14 the saved session, 12 and 13 a failure. */
class MessageCoroutine(viewModel: ChatViewModel, kind: Int) : (Any?) -> Unit by SummaryCallback(viewModel, kind)

/** After a delete was saved: the deletion event, the image clean-up and the image reload (ChatSessionCleanup, run by StartupDelegate). */
internal class DeleteSaveTask(private val followUp: ChatSessionCleanup, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StartupDelegate(followUp)()
    }
}

/** After a variant switch was saved: the message_swiped / message_updated events (MessageSwipeAction). */
internal class VariantSaveTask(
    private val followUp: MessageSwipeAction,
    private val session: ChatSession,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        followUp(session.chatMessages[index])
    }
}

/** Reloads the memory part of the state for [sessionId] (the memory document and settings). */
suspend fun reloadSession(viewModel: ChatViewModel, sessionId: String) {
    MemorySnapshotLoadTask(viewModel, sessionId)()
}

/** Edits ([payload] is the new text) or deletes (null) one memory record, then reloads the memory state. */
suspend fun applyRecordAction(viewModel: ChatViewModel, sessionId: String, recordId: String, payload: String?) {
    try {
        viewModel.memoryStore.updateRecord(sessionId, recordId, payload)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel.stateFlow.update { it.copy(error = getLocalizedString("chatvm_memory_record_failed", e.message)) }
    }
    reloadSession(viewModel, sessionId)
}

/** Re-reads the open session from the storage into the state (PresetRereader's session mode). */
suspend fun backgroundSync(viewModel: ChatViewModel) {
    val sessionId = viewModel.stateFlow.value.session?.id ?: return
    PresetRereader(viewModel, 0).emit(sessionId)
}

/** The view model's state callbacks under the name ChatViewModel uses. */
typealias ChatCallback = SummaryCallback

/** PresetRereader under the name the loaders use. */
internal typealias ChatViewModelCollector = PresetRereader

/** A storage change stream under the name a loader collects it: [state] is the flow. */
class ChangeStream<T>(@JvmField val state: kotlinx.coroutines.flow.Flow<T>)

/** The preset changes (a backend whose presets changed), collected with PresetRereader mode 2. */
internal val ChatViewModel.sessionStore: ChangeStream<Any?> get() = ChangeStream(dataStore.presetCache)

/** The provider settings changes ("provider-*" keys), collected with PresetRereader mode 3. */
internal val ChatViewModel.configStore: ChangeStream<Any?>
    get() = ChangeStream(generation.settingsRepository.changes.filter { it.startsWith("provider-") })

/** The storage as the loaders use it: [cache] is the character changes (ids), handled by [onCacheChanged]. */
internal val ChatViewModel.storage: ChatStorage get() = ChatStorage(dataStore)

class ChatStorage(@JvmField val dataStore: app.charactercard.StorageFacade) {
    val cache: kotlinx.coroutines.flow.Flow<String> get() = dataStore.characterCache
    val layout: app.charactercard.ChatLayout get() = dataStore.paths
    suspend fun ensureInitialized() = dataStore.ensureInitialized()
    suspend fun loadAllCharacters() = dataStore.loadAllCharacters()
}

/** The settings loader as ChatLoadDataCoroutine names it (StateHolder.load). */
internal val ChatViewModel.presets: app.ralbelix.chat.StateHolder get() = stateHolder

/** The chat's settings load (ChatSettingsRole.kt) as the start-up load names it. */
internal suspend fun app.ralbelix.chat.StateHolder.load(personaId: String?) = loadSettings(personaId)

/** The preset category a provider id files its presets under (see model.BackendType). */
fun providerKindFor(providerId: String?): BackendType = when (providerId) {
    "ollama", "llama-cpp", "textgen-webui" -> BackendType.TextGen
    "kobold", "koboldcpp", "horde" -> BackendType.Kobold
    "novelai" -> BackendType.NovelAi
    else -> BackendType.OpenAi
}

/** The preset selection of the storage (preset-selection.json). */
internal val app.charactercard.StorageFacade.presetSettings: preset.PresetService get() = presetService

/** The id of the preset in use for [backend], or null. */
internal suspend fun preset.PresetService.activePresetId(backend: BackendType): String? = loadActiveName(backend)

/**
 * Re-reads the settings into the state (persona, presets, provider ...); a failure shows the
 * localized text of [errorKey] with the failure's message.
 */
internal suspend fun ChatViewModel.rereadState(errorKey: String) {
    val text = getLocalizedString(errorKey, "")
    refreshSettings(if (text.endsWith(" ")) text else "$text: ")
}

/** Runs [block] as the tracker's work (a provider refresh after a provider change). */
internal suspend fun SessionSummarizer.track(block: suspend () -> Unit) = block()

/** The image engines the settings configure, and the active one, into the state (ConfigAndSendLambda 0). */
@Suppress("UNCHECKED_CAST")
internal suspend fun ChatViewModel.refreshActiveProviderState() {
    summarizer.summarizeWithProvider(ConfigAndSendLambda(this, 0) as (Boolean, Set<String>, String) -> Unit)
}

/** Runs once the chat data is loaded: the image-engine state is refreshed. */
internal suspend fun ChatViewModel.onDataLoaded() = refreshActiveProviderState()

/** What runs after the chat data is loaded (ChatLoadDataCoroutine). */
internal val ChatViewModel.startupRunner: StartupRunner get() = StartupRunner

object StartupRunner {
    suspend fun run(step: suspend () -> Unit) = step()
}

/**
 * A character was saved or deleted: the character grid is re-read (as the start-up load builds it); when it
 * is the open one, its card is re-read into the state and its scripts synced. A failure shows as the error.
 */
internal suspend fun ChatViewModel.onCacheChanged(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope, characterId: String) {
    try {
        val summaries = storage.loadAllCharacters()
        val chatLayout = storage.layout
        stateFlow.update { current ->
            current.copy(
                characters = summaries,
                characterMap = summaries.associateBy({ it.id }, { ChatMessageFactory.forCharacter(it.id, chatLayout) }),
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        stateFlow.update { it.copy(error = getLocalizedString("chatvm_load_data_failed", e.message)) }
    }
    if (stateFlow.value.character?.id != characterId) return
    try {
        val card = dataStore.characterService.loadCharacter(characterId)
        stateFlow.update { if (it.character?.id == characterId) it.copy(character = card) else it }
        syncCharacter(card)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        stateFlow.update { it.copy(error = getLocalizedString("chatvm_reread_character_failed", e.message)) }
    }
}

/** Brings the character's scripts in line with its card and the settings (reloaded only when their signature changed). */
suspend fun ChatViewModel.syncCharacter(card: CharacterCard) = loadCharacterScripts(card)

/** Writes the open session (with its pending local changes merged) to the storage before another one opens. */
internal suspend fun ChatViewModel.saveActiveSession() {
    val session = stateFlow.value.session ?: return
    dataStore.saveChat(sessionRuntime.mergeSession(session.id, session))
}

/** A character's card by id (ChatSessionBuilder). */
internal suspend fun preset.CharacterStore.getCharacter(id: String): CharacterCard = loadCharacter(id)

/** A session by id from the storage; a missing one fails. */
internal suspend fun app.charactercard.StorageFacade.loadSession(id: String): ChatSession =
    loadChat(id) as? ChatSession ?: throw IllegalStateException("Chat session not found: $id")

/** The world books enabled for chats: every book but the disabled ones the repository keeps. */
internal suspend fun storage.Repository.loadEnabledIds(): Set<String> = loadAllBooks().map { it.id }.toSet() - loadIndex()

/** Enables exactly [enabled] for chats: every other book is stored as disabled (and the change reported). */
internal suspend fun storage.Repository.setEnabledIds(enabled: Set<String>) {
    storage.saveDisabledNames(this, loadAllBooks().map { it.id }.toSet() - enabled)
}

/** The character, its newest (or a new) session, its sessions and its world books (ChatSessionBuilder). */
internal suspend fun loadCharacterData(viewModel: ChatViewModel, characterId: String): SelectionState {
    return ChatSessionBuilder(viewModel, characterId).build()
}

/** Fills the message list of the opened session (when it is still the one shown). */
internal suspend fun loadMessagesInto(viewModel: ChatViewModel, sessionId: String) {
    val session = viewModel.stateFlow.value.session?.takeIf { it.id == sessionId } ?: return
    val messages = ChatMessageFactory.buildMessageItems(session, viewModel.dataStore.paths)
    viewModel.stateFlow.update { if (it.session?.id == sessionId) it.copy(messages = messages) else it }
}

/** Syncs the opened character's scripts off the main thread; a failure shows as the error. */
internal suspend fun syncCharacterInBackground(viewModel: ChatViewModel, character: CharacterCard) {
    try {
        viewModel.syncCharacter(character)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel.stateFlow.update { it.copy(error = getLocalizedString("chatvm_load_character_failed", e.message)) }
    }
}

/** The generated images of the open session into the state. */
@Suppress("UNCHECKED_CAST")
internal fun ChatViewModel.onSessionsLoaded(images: List<*>) {
    stateFlow.update { it.copy(generatedImages = images as List<app.ralbelix.core.storage.GeneratedImage>) }
}

/** Stops the reply that is streaming and waits until its job has ended. */
internal suspend fun ChatViewModel.stopActiveGeneration() {
    val job = generation.generationJob
    if (job != null && job.isActive) generation.stop(stateFlow, viewModelScope)
    job?.join()
}

/** A session bound to [character] (SwitchSessionCoroutine). */
internal fun attachCharacter(session: ChatSession, character: CharacterCard): ChatSession =
    ChatMessageFactory.bindCharacter(session, character)

/** The greeting of a switched-to session refreshed for the persona name (see SessionGreetings). */
internal fun resolveSession(session: ChatSession, character: CharacterCard, userName: String, engine: PromptEngine, variables: Any?): ChatSession =
    SessionGreetings.applyGreeting(session, character, userName, engine, variables)

/** What the chat shows about the open session: its id, title, number of messages and whether memory is on. */
data class SessionInfo(val sessionId: String, val title: String, val messageCount: Int, val memoryEnabled: Boolean)

internal fun describeSession(session: ChatSession, config: app.ralbelix.core.memory.MemorySettings): SessionInfo =
    SessionInfo(session.id, session.title, session.messages.size, config.enabled)

/** Clears the pending UI when it belongs to [sessionId]'s session. */
internal fun ChatViewModel.clearPendingUi(sessionId: String) {
    stateFlow.update { if (it.session?.id == sessionId) it.copy(pendingUi = null) else it }
}

/** Re-reads a session from the storage (with the runtime's unsaved changes merged in). */
class SessionWatcher(private val viewModel: ChatViewModel) {
    suspend fun refresh(sessionId: String, onRefreshed: (ChatSession) -> Unit) {
        val stored = viewModel.dataStore.loadSession(sessionId)
        onRefreshed(viewModel.sessionRuntime.mergeSession(sessionId, stored))
    }
}

internal val ChatViewModel.sessionWatcher: SessionWatcher get() = SessionWatcher(this)

/** A re-read session goes into the state while it is still the open one. */
internal fun ChatViewModel.onSessionRefreshed(session: ChatSession) {
    stateFlow.update { if (it.session?.id == session.id) it.copy(session = session, messages = session.chatMessages) else it }
}
