/*
 * Holds the chat screen's state in one MutableStateFlow and builds the shared helpers around it
 * from the storage, prompt engine, provider registry and extension host: a MemoryStrategy runtime,
 * a MessageEditor, a StateHolder, a MemoryStore, a SessionSummarizer and a ChatRepository that
 * performs sends. The init block attaches chat, script and prompt bridges to the extension host
 * and then starts the loading and refresh coroutines; onCleared detaches those bridges and revokes
 * the runtime token. Sending, deleting and switching variants return early while isLoading is set,
 * and edits save a changed copy of the session, with a follow-up task handed over together with
 * the save job. Script-facing calls bind a RuntimeToken to the open session and answer with JSON
 * strings built from a per-token VariableContext, which is replaced under this view model's
 * monitor.
 */
package app.ralbelix.chat2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.charactercard.GalleryStore
import app.charactercard.StorageFacade
import app.prefs.PreferenceStore
import model.MessageRole
import app.message.MessageVariants
import app.prompt.PromptEngine
import app.script.ForwardingEventDispatcher
import app.script.PermissionStore
import app.ralbelix.chat2.ScriptEventListener
import app.ralbelix.chat2.VariableScopesWriter
import app.ralbelix.chat.ChatScriptListener
import app.ralbelix.chat.PromptBridge
import app.ralbelix.chat.StateHolder
import app.ralbelix.chat.loadSettings
import app.ralbelix.core.extension.ExtensionHost
import app.ralbelix.core.extension.RuntimeToken
import app.ralbelix.core.memory.MemoryStore
import app.ralbelix.core.model.Attachment
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.copy
import app.ralbelix.core.prompt.PromptTemplateVariableSnapshot
import app.ralbelix.core.provider.ProviderRegistry
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * settingsRepository is not kept as a property; it is only passed to the helpers built below. When
 * eventDispatcher is null, no script listener is installed and onCleared skips resetting it.
 */
class ChatViewModel(
    @JvmField val dataStore: StorageFacade,
    settingsRepository: PreferenceStore,
    @JvmField val promptEngine: PromptEngine,
    private val providerRegistry: ProviderRegistry,
    @JvmField val extensionHost: ExtensionHost,
    private val permissionStore: PermissionStore,
    private val eventDispatcher: ForwardingEventDispatcher?,
) : ViewModel() {

    /**
     * Backing field of backgroundJob. teardownSession cancels and joins it, and send, regenerate,
     * dispatchSend and handleOperation all hand it to the repository.
     */
    @JvmField var pendingJob: Job? = null

    /** Serializes the re-read of the open character's card (CollectorLambdas.rereadCharacter). */
    @JvmField val characterMutex = kotlinx.coroutines.sync.Mutex()

    /**
     * Scope key of the character scripts last loaded. loadCharacterScripts compares it with
     * CharacterScripts.scopeKey(card.id), and teardownSession and onCleared pass it on when
     * unloading. Being volatile, a write on one thread is seen by reads on others.
     */
    @Volatile
    var loadedScriptScope: String? = null

    /**
     * Signature of the card and prompt settings the loaded scripts match. A changed signature
     * makes loadCharacterScripts reload even when the scope key is unchanged.
     */
    @Volatile
    var loadedScriptSignature: String? = null

    /**
     * Token the current variableContext belongs to. bindRuntimeToken replaces the context when a
     * different token arrives, and teardownSession clears both under the same monitor.
     */
    var runtimeToken: RuntimeToken? = null

    /**
     * Built from positional arguments, so adding or reordering a ChatUiState field means changing
     * this argument list in the same order.
     */
    internal val _uiState = MutableStateFlow(
        ChatUiState(
            -1L, emptyList(), emptyMap(), null, null, null, null, null, emptyList(), false, "", "",
            "openai-compatible", null, emptyList(), null, emptyList(), emptySet(), emptyList(), null, emptyList(),
            null, null, emptyList(), false, false, false, false, false, emptySet(), null, false, null, null,
            emptyList(), null,
        )
    )

    /**
     * Same flow object as _uiState, not a copy, so a write through any of these names reaches
     * every collector.
     */
    @JvmField val uiState: MutableStateFlow<ChatUiState> = _uiState

    /** The state flow as the screens and tasks read and write it. */
    @JvmField val stateFlow: MutableStateFlow<ChatUiState> = _uiState

    /**
     * A third name for the same flow, exposed as a field for callers that use this name.
     */
    @JvmField val mutableState: MutableStateFlow<ChatUiState> = _uiState

    /**
     * Shared by messageEditor, generation and every bridge registered in init, so all of them save
     * sessions and bind tokens through one runtime. Both RuntimeCallback objects receive this view
     * model.
     */
    val sessionRuntime = MemoryStrategy(dataStore, RuntimeCallback(this, 0), RuntimeCallback(this, 1))

    /**
     * deleteMessage and switchVariant save through this editor's sessionRuntime, and switchVariant
     * renders greetings with its promptEngine.
     */
    val messageEditor = MessageEditor(sessionRuntime, promptEngine)

    val stateHolder = StateHolder(dataStore, settingsRepository, providerRegistry)

    val memoryStore = MemoryStore(dataStore, settingsRepository, providerRegistry)

    /**
     * cancelGeneration stops this summarizer: it increments requestCounter and drops both the job
     * and the pending request.
     */
    @JvmField val summarizer = SessionSummarizer(dataStore, providerRegistry, settingsRepository, GalleryStore(dataStore.paths))

    /**
     * The properties are assigned inside apply before the instance is stored, so the repository is
     * never visible without its storage, engine, host, runtime, state holder and memory store.
     */
    val generation = ChatRepository().apply {
        this.dataStore = this@ChatViewModel.dataStore
        this.settingsRepository = settingsRepository
        this.promptEngine = this@ChatViewModel.promptEngine
        this.extensionHost = this@ChatViewModel.extensionHost
        this.providerRegistry = this@ChatViewModel.providerRegistry
        this.sessionRuntime = this@ChatViewModel.sessionRuntime
        this.stateHolder = this@ChatViewModel.stateHolder
        this.memoryStore = this@ChatViewModel.memoryStore
    }

    /**
     * Same ChatRepository instance as generation, under the names other code uses.
     */
    @JvmField val textGeneration: ChatRepository = generation

    @JvmField val variableStore: ChatRepository = generation

    /**
     * Kotlin runs initializers in textual order. The fields above are ready here, but
     * variableContext, chatSync and the member and card fields declared below this block are
     * initialized only after it ends.
     */
    init {
        // Routes script events to a ChatScriptListener over this view model. onCleared puts the
        // dispatcher's dispatchLock back in its place.
        eventDispatcher?.dispatcher = ChatScriptListener(this)
        val chatStateProvider = ChatStateProvider(this, 5)
        val onChatEvent = ChatCallback(this, 2)
        val messageTask = BridgeMessageTask(this, null)
        val runtime = sessionRuntime
        val sessionTask = BridgeSessionTask(this, null)
        val stateTask = BridgeStateTask(this, null)
        // Each bridge gets its own ChatStateProvider and ChatCallback, and all of them share the
        // same runtime. onCleared sets all three hooks on the host back to null.
        extensionHost.chatBridge =
            ChatBridge(chatStateProvider, runtime, extensionHost, messageTask, onChatEvent, sessionTask, stateTask)
        val scriptStateProvider = ChatStateProvider(this, 6)
        val onScriptEvent = ChatCallback(this, 3)
        val scriptBridge = ScriptBridge(scriptStateProvider, runtime, onScriptEvent)
        val scriptRunner = extensionHost.scriptRunner
        // When the host has no script runner, the script bridge is built but never attached.
        if (scriptRunner != null) {
            scriptRunner.callback = scriptBridge
        }
        val promptStateProvider = ChatStateProvider(this, 7)
        val onPromptEvent = ChatCallback(this, 4)
        extensionHost.promptBridge = PromptBridge(promptStateProvider, runtime, onPromptEvent)
        // Seven coroutines start here in viewModelScope and are cancelled when the view model is
        // cleared. None of them waits for another, so the order in which they make progress is not
        // fixed.
        viewModelScope.launch { loadChatData() }
        viewModelScope.launch { RereadCoroutine(this@ChatViewModel)(this) }
        viewModelScope.launch(block = chatWarmupJob())
        viewModelScope.launch { ProviderRereadCoroutine(this@ChatViewModel)() }
        viewModelScope.launch { SessionStateRefreshTask(this@ChatViewModel)() }
        viewModelScope.launch(block = chatSessionJob())
        // ChatStateUpdateCoroutine receives the launched CoroutineScope as well as this view
        // model.
        viewModelScope.launch { ChatStateUpdateCoroutine(this, this@ChatViewModel) }
    }

    /**
     * Per-token cache for script variable reads. It is replaced with a fresh one when the bound
     * token changes or the session is torn down, and readVariable and renderPrompt lock it while
     * they use it.
     */
    var variableContext = VariableContext()

    /**
     * Clears only the fields tied to a session. Settings, personas, presets and models stay, so a
     * new session can open without reloading them.
     */
    fun resetSessionState() {
        _uiState.update { state ->
            state.copy(
                character = null,
                characterInfo = null,
                session = null,
                streamingContent = null,
                messages = emptyList(),
                lorebookEntries = emptyList(),
                scriptButtons = emptyList(),
            )
        }
    }

    /**
     * Loads settings for the current persona id (null when no persona is selected) and copies ten
     * fields into the state in a single update. On failure only error changes, set to errorPrefix
     * followed by the exception message; every other field keeps its value.
     */
    suspend fun refreshSettings(errorPrefix: String) {
        val personaId = _uiState.value.persona?.id
        runCatching { stateHolder.loadSettings(personaId) }
            .onSuccess { settings ->
                _uiState.update {
                    it.copy(
                        providerType = settings.providerType,
                        modelName = settings.modelName,
                        availableModels = settings.availableModels,
                        persona = settings.persona,
                        personas = settings.personas,
                        enabledExtensions = settings.enabledExtensions,
                        presets = settings.presets,
                        promptSettings = settings.promptSettings,
                        lorebooks = settings.lorebooks,
                        disabledWorldIds = settings.disabledWorldIds,
                    )
                }
            }
            .onFailure { error ->
                _uiState.update { it.copy(error = errorPrefix + error.message) }
            }
    }

    /**
     * Reloads only when the scope key differs from the card's own or when the signature of the
     * card plus prompt settings has changed. For example, reopening the same card with unchanged
     * settings loads nothing. The previous scope and a callback carrying the new signature are
     * passed to the loader.
     */
    suspend fun loadCharacterScripts(card: CharacterCard) {
        val signature = ScriptEventListener.signature(card, _uiState.value.promptSettings)
        if (loadedScriptScope != CharacterScripts.scopeKey(card.id) || loadedScriptSignature != signature) {
            CharacterScripts.load(
                card,
                _uiState.value.promptSettings,
                extensionHost,
                permissionStore,
                loadedScriptScope,
                ScriptSignatureCallback(this, signature, 0),
                ChatCallback(this, 6),
            )
        }
    }

    /**
     * The order of steps matters. The streaming job is stopped and awaited, then the follow-up and
     * background jobs, and only after that are the scripts unloaded and the runtime released.
     * Last, the token and variable context are reset under the monitor that bindRuntimeToken also
     * takes.
     */
    suspend fun teardownSession() {
        val job = generation.generationJob
        if (job != null && job.isActive) {
            generation.stop(_uiState, viewModelScope)
        }
        // Joining a job that has already finished returns at once, so this also covers a reply
        // that had ended.
        job?.join()
        generation.followUpJob?.join()
        generation.followUpJob = null
        // The follow-up job is awaited to its end, while the background job is cancelled and then
        // awaited.
        backgroundJob?.cancelAndJoin()
        backgroundJob = null
        CharacterScripts.unload(extensionHost, loadedScriptScope, ChatCallback(this, 7))
        val character = _uiState.value.character
        if (character != null) {
            // Script ids only allow a safe character set, so the character id is sanitized first.
            val safeId = Pattern.compile("[^A-Za-z0-9_.-]").matcher(character.id).replaceAll("_")
            // For example, the character id "my card#1" becomes "my_card_1", so the script
            // unloaded is "character-tavern-helper-my_card_1".
            extensionHost.unloadScript("character-tavern-helper-".concat(safeId))
        }
        sessionRuntime.release(extensionHost)
        // Uses the same monitor as the @Synchronized bindRuntimeToken, so a concurrent bind never
        // sees the token cleared while the old context is still in place.
        synchronized(this) {
            runtimeToken = null
            variableContext = VariableContext()
        }
    }

    /**
     * Private path behind sendMessage. It passes no target message id, together with the current
     * background job.
     */
    private fun send(
        text: String,
        attachments: List<Attachment>,
        role: MessageRole,
        isContinuation: Boolean = false,
    ): Boolean {
        return generation.send(text, attachments, role, null, isContinuation, _uiState, viewModelScope, backgroundJob)
    }

    /**
     * viewModelScope is already cancelled by the time onCleared runs, so the release is launched
     * on the runtime's own scope instead. Before that, every hook pointing at this view model is
     * detached: the dispatcher falls back to its dispatchLock and the three bridge slots are set
     * to null.
     */
    override fun onCleared() {
        generation.followUpJob = null
        val dispatcher = eventDispatcher
        if (dispatcher != null) {
            dispatcher.dispatcher = dispatcher.dispatchLock
        }
        val host = extensionHost
        host.chatBridge = null
        host.scriptRunner?.callback = null
        extensionHost.promptBridge = null
        val runtime = sessionRuntime
        val scriptScope = loadedScriptScope
        val onReleased = ChatCallback(this, 15)
        val token = runtime.runtimeToken
        // The scope, script id and token are copied into locals before the launch, and the release
        // coroutine works only from these copies.
        val scriptId = if (scriptScope != null) host.scriptIdFor(scriptScope) else null
        if (token != null) {
            runtime.tokenRegistry.revoke(token)
        }
        runtime.scope.launch { releaseRuntime(scriptScope, scriptId, host, token, onReleased, runtime) }
    }

    fun clearPendingUi() {
        _uiState.update { it.copy(pendingUi = null) }
    }

    /**
     * Drops the action when no session is open. Otherwise the session id is captured now, so the
     * action applies to that session even if another opens before the coroutine runs.
     */
    fun onRecordAction(recordId: String, payload: String?) {
        val sessionId = _uiState.value.session?.id ?: return
        viewModelScope.launch { applyRecordAction(this@ChatViewModel, sessionId, recordId, payload) }
    }

    /**
     * Returns without change for an index out of range, while loading, or when there is no session
     * or no save job. Otherwise the message is removed from a copy of the list and the session is
     * saved. The save job goes to launchAfterSave together with a ChatSessionCleanup holding the
     * attachment paths under "user/images/". For example, attachments "user/images/a.png" and
     * "chars/b.png" pass only the first.
     */
    fun deleteMessage(index: Int) {
        val message = _uiState.value.messages.getOrNull(index) ?: return
        val session = _uiState.value.session
        val userImagePaths = message.attachments.mapNotNull { attachment ->
            attachment.relativePath.takeIf { it.startsWith("user/images/") }
        }
        val state = _uiState.value
        val scope = viewModelScope
        val onSaving = ChatCallback(this, 1)
        val onError = ChatCallback(this, 5)
        val followUp = ChatSessionCleanup(this, index, ArrayList(userImagePaths), session)
        val editor = messageEditor
        if (state.isLoading) return
        val messages = state.messages.toMutableList()
        if (index >= 0 && index < messages.size) {
            messages.removeAt(index)
            val current = state.session ?: return
            val updated = current.copy(messages = messages)
            val saveJob = editor.sessionRuntime.saveSession(current, updated, onSaving, onError) ?: return
            MemoryStrategy.launchAfterSave(scope, saveJob, onError, DeleteSaveTask(followUp, null))
        }
    }

    fun launchBackgroundSync() {
        viewModelScope.launch { backgroundSync(this@ChatViewModel) }
    }

    /**
     * Captures the state, runtime, host, engine, store, background job and script scope at call
     * time, then runs the operation in viewModelScope. Results come back through callback, and
     * progress through onProgress when one is given. deleteMessage and sendMessage are passed as
     * references, so operations face the same isLoading checks as the screen.
     */
    fun handleOperation(
        operation: String,
        payloadJson: String,
        onProgress: ((String, String) -> Unit)?,
        callback: (Boolean, String?, String?, String?) -> Unit,
        token: RuntimeToken?,
    ) {
        val uiState = _uiState
        val scope = viewModelScope
        val runtime = sessionRuntime
        val host = extensionHost
        val engine = promptEngine
        val store = dataStore
        val job = backgroundJob
        val scriptScope = loadedScriptScope
        val editor = messageEditor
        val deleteRef: (Int) -> Unit = ::deleteMessage
        val sendRef: (String, List<Attachment>) -> Boolean = ::sendMessage
        val onResult = OperationCallback(this, 1)
        scope.launch {
            runExtensionOperation(
                runtime, token, uiState, payloadJson, operation, store, job, host, scriptScope, engine,
                onProgress, deleteRef, onResult, sendRef, editor, callback,
            )
        }
    }

    /**
     * Always rebinds the runtime to the token and the current session. When the same token comes
     * back, compared with !=, the existing VariableContext and its caches are kept; a different
     * token gets an empty context.
     */
    @Synchronized
    fun bindRuntimeToken(token: RuntimeToken): VariableContext {
        sessionRuntime.bindToken(token, _uiState.value.session?.id)
        if (runtimeToken != token) {
            runtimeToken = token
            variableContext = VariableContext()
        }
        return variableContext
    }

    /**
     * Falls back to the open session's id when none is given. With neither, nothing is launched.
     */
    fun refreshSession(sessionId: String?) {
        val id = sessionId ?: _uiState.value.session?.id ?: return
        viewModelScope.launch { reloadSession(this@ChatViewModel, id) }
    }

    /**
     * Returns false without sending while a reply is loading; otherwise it returns the
     * repository's result.
     */
    fun sendMessage(text: String, attachments: List<Attachment>): Boolean {
        if (_uiState.value.isLoading) return false
        return send(text, attachments, MessageRole.User)
    }

    /**
     * Acts only on the summarizer. It increments requestCounter, cancels and drops the job and the
     * pending request, and clears isSummarizing and summaryStatus; the streaming reply is not
     * touched here.
     */
    fun cancelGeneration() {
        val summary = summarizer
        summary.requestCounter.incrementAndGet()
        summary.job?.cancel()
        summary.job = null
        summary.pendingRequest = null
        _uiState.update { it.copy(isSummarizing = false, summaryStatus = null) }
    }

    /**
     * Moves the active swipe by -1 or 1 and wraps at both ends; any other direction returns. With
     * 3 variants, moving from 0 by -1 gives 2, and moving from 2 by 1 gives 0. After the edit the
     * session is saved, and MessageSwipeAction is handed to launchAfterSave with the save job.
     */
    fun switchVariant(index: Int, direction: Int) {
        val state = _uiState.value
        val scope = viewModelScope
        val onSaving = ChatCallback(this, 9)
        val onError = ChatCallback(this, 10)
        val followUp = MessageSwipeAction(this, index)
        val editor = messageEditor
        if (state.isLoading) return
        val messages = state.messages.toMutableList()
        if (index < 0 || index >= messages.size) return
        val message = messages[index]
        if (message.swipes.isEmpty()) return
        val variants = message.swipes
        val current = message.swipeId
        val next = when (direction) {
            -1 -> if (current > 0) current - 1 else variants.size - 1
            1 -> if (current < variants.size - 1) current + 1 else 0
            else -> return
        }
        val normalized = MessageVariants.normalized(message)
        // Variant metadata is read from the normalized message. A missing entry, or one that is
        // not an object, restores no keys.
        val variantExtra = normalized.swipeInfo.getOrNull(next) as? JsonObject
        val extra = variantExtra?.get("extra") as? JsonObject
        val content = variants.getOrNull(next) ?: message.content
        val activeKeys = MessageVariants.activeKeys
        // For example, extra {a:1, k:2} with activeKeys {k} and a variant extra {k:5, z:9} gives
        // {a:1, k:5}. The key z is dropped because it is not an active key, and k would vanish if
        // the variant lacked it.
        val baseMetadata = message.extra - activeKeys
        val restored = if (extra != null) extra.filterKeys { it in activeKeys } else emptyMap()
        messages[index] = normalized.copy(
            content = content,
            swipeId = next,
            extra = JsonObject(baseMetadata + restored),
        )
        val session = state.session ?: return
        var updated = session.copy(messages = messages)
        // When index 0 changes and a character is open, the updated session is passed through
        // SessionGreetings.applyGreeting, using the persona's name or "User" when no persona is
        // set.
        if (index == 0) {
            val character = state.character
            if (character != null) {
                val userName = state.persona?.name ?: "User"
                updated = SessionGreetings.applyGreeting(updated, character, userName, editor.promptEngine, state.promptSettings)
            }
        }
        val saveJob = editor.sessionRuntime.saveSession(session, updated, onSaving, onError) ?: return
        MemoryStrategy.launchAfterSave(scope, saveJob, onError, VariantSaveTask(followUp, updated, index, null))
    }

    /**
     * Binds the token to the open session, then writes every variable group that CharacterScripts
     * returns for the token's generation and the requested scopes. A null scopes set takes
     * everything. The engine snapshot is taken, and written under "variableScopes", only when
     * scopes is null or names that key.
     */
    fun exportVariables(token: RuntimeToken, scopes: Set<String>?): String {
        val state = _uiState.value
        val engine = promptEngine
        val runtime = sessionRuntime
        val host = extensionHost
        var snapshot: PromptTemplateVariableSnapshot? = null
        runtime.bindToken(token, state.session?.id)
        if (scopes == null || scopes.contains("variableScopes")) {
            snapshot = engine.variableSnapshot()
        }
        return buildJsonObject {
            CharacterScripts.variables(state, token.generation, host, scopes).forEach { (name, value) -> put(name, value) }
            if (snapshot != null) {
                putJsonObject("variableScopes", VariableScopesWriter(17, snapshot, state))
            }
        }.toString()
    }

    /**
     * Answers with {ok: true, value} on success, or {ok: false, error} for any Exception thrown
     * inside, such as bad payload JSON or an unknown message id. The message id "streaming" means
     * one past the last index; any other id is looked up in the context. kind "last" returns the
     * last index, "all" returns the merged variables up to that index, and anything else returns
     * one scope picked by options.type, which defaults to chat.
     */
    fun readVariable(token: RuntimeToken, messageId: String, payload: String): String {
        val context = bindRuntimeToken(token)
        val state = _uiState.value
        sessionRuntime.bindToken(token, state.session?.id)
        val snapshot = promptEngine.variableSnapshot()
        // The whole read holds the context's lock, so the refresh, the cache reads and the
        // trimming do not interleave with renderPrompt on the same context.
        return synchronized(context) {
            try {
                context.refresh(state, snapshot)
                val index = if (messageId == "streaming") {
                    state.messages.size
                } else {
                    context.messageIndexById[messageId] ?: throw IllegalArgumentException("消息已失效")
                }
                val request = Json.parseToJsonElement(payload).jsonObject
                val messages = state.messages
                val value: JsonElement = when (request["kind"]?.jsonPrimitive?.content) {
                    "last" -> JsonPrimitive(messages.lastIndex)
                    "all" -> {
                        val cache = context.mergedVariablesCache
                        var cached = cache[index]
                        if (cached == null) {
                            // Later layers overwrite earlier ones: global, then character, then
                            // chat, then each message's active-swipe variables in order. For
                            // example, global {x:1}, chat {x:2} and message 1 setting x to 3 give
                            // x = 3 at index 1. For the streaming index, size + 1 is clamped to
                            // size, so every message counts.
                            val merged = buildJsonObject {
                                context.globalVariables?.forEach { (key, element) -> put(key, element) }
                                context.characterVariables.forEach { (key, element) -> put(key, element) }
                                context.chatVariables?.forEach { (key, element) -> put(key, element) }
                                for (message in messages.take((index + 1).coerceIn(0, messages.size))) {
                                    val variables = message.variables.getOrNull(message.swipeId) as? JsonObject
                                    variables?.forEach { (key, element) -> put(key, element) }
                                }
                            }
                            cache[index] = merged
                            cached = merged
                        }
                        cached
                    }
                    else -> {
                        val options = request["options"] as? JsonObject ?: JsonObject(emptyMap())
                        val type = options["type"]?.jsonPrimitive?.content?.takeIf { it.isNotEmpty() } ?: "chat"
                        when (type) {
                            "global" -> context.globalVariables ?: JsonObject(emptyMap())
                            "preset" -> context.presetVariables
                            "chat" -> context.chatVariables ?: JsonObject(emptyMap())
                            "message" -> {
                                val idValue = options["message_id"]?.jsonPrimitive
                                // A missing message_id or "latest" picks the last message that is
                                // not hidden. A negative number counts from the end: -1 with 5
                                // messages gives 4. A non-integer id, or a result with no message
                                // (such as -1 when all messages are hidden), throws and becomes
                                // the error JSON.
                                val resolved = if (idValue == null || idValue.content == "latest") {
                                    messages.indexOfLast { !it.isHidden }
                                } else {
                                    val number = requireNotNull(idValue.intOrNull) { "Invalid message_id: " + idValue.content }
                                    if (number < 0) number + messages.size else number
                                }
                                val target = requireNotNull(messages.getOrNull(resolved)) { "Invalid message_id: $resolved" }
                                target.variables.getOrNull(target.swipeId) ?: JsonObject(emptyMap())
                            }
                            "character" -> context.characterVariables
                            else -> JsonObject(emptyMap())
                        }
                    }
                }
                // Runs after every read and keeps the merged cache at 8 entries or fewer. It
                // removes the first key the map yields, once for each extra entry.
                while (context.mergedVariablesCache.size > 8) {
                    val cache = context.mergedVariablesCache
                    cache.remove(cache.keys.first())
                }
                buildJsonObject {
                    put("ok", true)
                    put("value", value)
                }.toString()
            } catch (error: Exception) {
                buildJsonObject {
                    put("ok", false)
                    put("error", error.message ?: "Variable read failed")
                }.toString()
            }
        }
    }

    /**
     * Binds the token, refreshes its context with the current state and a fresh snapshot, and
     * returns the prompt that context holds. It locks the context the same way readVariable does.
     */
    fun renderPrompt(token: RuntimeToken): String {
        val context = bindRuntimeToken(token)
        val state = _uiState.value
        val snapshot = promptEngine.variableSnapshot()
        return synchronized(context) {
            context.refresh(state, snapshot)
            context.renderedPrompt
        }
    }
    // ---- The names other files of the chat use for the same state and parts (the fields stand above init) ----

    var backgroundJob: Job?
        get() = pendingJob
        set(value) {
            // Writing backgroundJob stores into pendingJob, so teardownSession's reset to null
            // also clears the job that regenerate and dispatchSend pass on.
            pendingJob = value
        }

    /**
     * These getters return the instances built above, so no access creates anything new.
     */
    val runtimeManager: MemoryStrategy get() = sessionRuntime

    val sessionManager: MemoryStrategy get() = sessionRuntime

    val messageActions: MessageEditor get() = messageEditor

    val generationTracker: SessionSummarizer get() = summarizer

    val memoryManager: MemoryStore get() = memoryStore

    val repository: StorageFacade get() = dataStore

    val macroResolver: PromptEngine get() = promptEngine

    /**
     * The prompt engine is exposed under two names that both return the same object.
     */
    val templateSettings: PromptEngine get() = promptEngine

    /** The group member the chat speaks as, and the variant it was picked for (ChatStateUpdater2). */
    @JvmField @Volatile var selectedMemberName: String? = null

    @JvmField @Volatile var selectedMemberVariantId: String? = null

    /** The card the character screen shows, and the prompt key cleared with it (ChatStateUpdater). */
    @JvmField @Volatile var cardKey: String? = null

    @JvmField @Volatile var lastPromptKey: String? = null

    /** Follows the open chat's file for changes made outside the view model (ChatSessionSwitchLambda). */
    val chatSync = ChatSync(this)

    /**
     * Regenerates the reply at [index]. Only the last message can be regenerated (the others show
     * the notice); its new reply becomes another of its variants.
     */
    fun regenerate(index: Int) {
        val state = _uiState.value
        val message = state.messages.getOrNull(index) ?: return
        // An empty list already returned through getOrNull, so lastIndex is at least 0 here.
        if (index != state.messages.lastIndex) {
            _uiState.update { it.copy(error = app.ralbelix.creation.getLocalizedString("chatgenco_regen_last_only")) }
            return
        }
        // Sends empty text and no attachments, with the last message's id as targetMessageId.
        // Unlike sendMessage, no isLoading check is made here.
        generation.send("", emptyList(), MessageRole.User, message.id, false, _uiState, viewModelScope, pendingJob)
    }

    /**
     * Closes the open session (before another opens, or on its own): the reply and the follow-ups
     * are stopped, the character's scripts unloaded and the runtime released (teardownSession).
     */
    suspend fun closeSession() {
        teardownSession()
    }

    /** Stops the reply that is streaming. */
    fun stopGeneration() {
        // Makes the same stop call that teardownSession makes, but does not wait for the job.
        generation.stop(_uiState, viewModelScope)
    }

    /** Closes the image-error dialog: the error is cleared. */
    fun clearImageError() {
        _uiState.update { it.copy(imageError = null) }
    }

    /** Sends [text] as a message of [role] (the edit of a user message resends through here). */
    @Suppress("UNCHECKED_CAST")
    fun dispatchSend(
        text: String,
        attachments: List<*>,
        role: MessageRole,
        isContinuation: Boolean = false,
        targetMessageId: String? = null,
    ): Boolean = generation.send(
        text, attachments as List<Attachment>, role, targetMessageId, isContinuation, _uiState, viewModelScope, pendingJob,
    )

    /**
     * The mask is accepted but never read, so isContinuation is always false and targetMessageId
     * is always null.
     */
    companion object {
        /** The Java form of [dispatchSend] with the last two parameters left to their defaults (mask 24). */
        @JvmStatic
        fun `dispatchSend$default`(viewModel: ChatViewModel, text: String, attachments: List<*>, role: MessageRole, mask: Int): Boolean =
            viewModel.dispatchSend(text, attachments, role)
    }
}
