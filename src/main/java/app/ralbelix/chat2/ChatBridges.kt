package app.ralbelix.chat2

import app.ralbelix.core.extension.ExtensionHost
import app.ralbelix.core.extension.ExtensionManifest
import app.ralbelix.core.extension.RuntimeToken
import app.ralbelix.core.model.Attachment
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.model.chatMessages
import app.ralbelix.core.model.copy
import app.ralbelix.core.prompt.PromptTemplateVariableSnapshot
import app.ralbelix.creation.getLocalizedString
import app.script.PermissionStore
import java.security.MessageDigest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The view model's providers by kind: 5 and 7 give the chat state as the chat and prompt bridges
 * read it at call time, 6 the open session (VariableStore, the script bridge, edits its variables);
 * 4 is the chat top bar's sync button: the open session is read again from its file (launchBackgroundSync).
 */
class ViewModelCallback(private val viewModel: ChatViewModel, @JvmField val kind: Int) : () -> Any?, StateProvider {
    override fun invoke(): Any? = when (kind) {
        5, 7 -> viewModel.stateFlow.value
        6 -> viewModel.stateFlow.value.session
        4 -> viewModel.launchBackgroundSync()
        else -> throw IllegalArgumentException("ViewModelCallback kind $kind")
    }

    override fun currentState(): ChatUiState = viewModel.stateFlow.value
}

/** ViewModelCallback under the name ChatViewModel uses. */
typealias ChatStateProvider = ViewModelCallback

/** A message an extension sends into the chat as the user; false while a reply is still loading. */
class BridgeMessageTask(internal val viewModel: ChatViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (String) -> Boolean {
    override suspend fun invoke(text: String): Boolean = viewModel.sendMessage(text, emptyList())
}

/** Re-reads a session from the storage into the state (an extension changed its file). */
class BridgeSessionTask(private val viewModel: ChatViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (String?) -> Unit {
    override suspend fun invoke(sessionId: String?) {
        val id = sessionId ?: viewModel.stateFlow.value.session?.id ?: return
        PresetRereader(viewModel, 0).emit(id)
    }
}

/** The chat state an extension reads: the open character and session and the messages shown. */
class BridgeStateTask(private val viewModel: ChatViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = chatStateJson(viewModel.stateFlow.value)
}

/** The JSON form of the chat state the bridges hand to pages and scripts. */
fun chatStateJson(state: ChatUiState): JsonObject = buildJsonObject {
    put("characterId", state.character?.id)
    put("characterName", state.character?.name)
    put("sessionId", state.session?.id)
    put("persona", state.persona?.name)
    put("isGenerating", state.isGenerating)
    put("messages", messagesJson(state.messages))
}

/** The messages as the pages see them (message_id is the index). */
fun messagesJson(messages: List<app.ralbelix.core.model.ChatMessage>): JsonArray = buildJsonArray {
    messages.forEachIndexed { index, message ->
        add(buildJsonObject {
            put("message_id", index)
            put("id", message.id)
            put("role", message.role.toString())
            put("name", message.name)
            put("message", message.content)
            put("is_hidden", message.isHidden)
            put("swipe_id", message.swipeId)
        })
    }
}

/**
 * The chat side of the extension host (ExtensionHost.chatBridge) is ChatSessionExporter's second
 * role: built from the state provider, the runtime, the host, the message task (ChatEventHandler),
 * the notice callback (SummaryCallback), the session task (ChatErrorHandler) and the state task
 * (ChatStateListener); extensions save messages and export the session through it.
 */
typealias ChatBridge = ChatSessionExporter
typealias ChatEventHandler = BridgeMessageTask
typealias ChatErrorHandler = BridgeSessionTask
typealias ChatStateListener = BridgeStateTask

/** What the chat's bridges read: the chat state at call time. */
interface StateProvider {
    fun currentState(): ChatUiState
}

/**
 * The chat side of the character scripts (ExtensionHost.scriptRunner.callback) is VariableStore:
 * the scripts read and edit the open session's variables through it.
 */
typealias ScriptBridge = VariableStore

/** What a script reads and edits: all variables of the open session, and an edit of them ([lookup]). */
interface SwitchHost {
    fun getAll(): Map<*, *>

    fun lookup(ref: Function1<*, *>): Map<*, *>
}

/** Scripts loaded for a character: the card's Tavern-helper scripts as one extension page. */
object CharacterScripts {
    private const val PREFIX = "character:"

    /** The scope of a character's scripts. */
    @JvmStatic
    fun scopeKey(characterId: String): String = PREFIX + characterId

    /** The enabled scripts of a card (extensions.tavern_helper.scripts, or its [..., ["scripts", [...]]] form). */
    @JvmStatic
    fun scripts(card: CharacterCard): List<String> {
        val data = card.raw["data"] as? JsonObject ?: card.raw
        val helper = (data["extensions"] as? JsonObject)?.get("tavern_helper") ?: return emptyList()
        val list: JsonArray? = when (helper) {
            is JsonObject -> helper["scripts"] as? JsonArray
            is JsonArray -> helper.filterIsInstance<JsonArray>()
                .firstOrNull { (it.getOrNull(0) as? JsonPrimitive)?.contentOrNull == "scripts" }?.getOrNull(1) as? JsonArray
            else -> null
        }
        return list.orEmpty().mapNotNull { it as? JsonObject }
            .filter { (it["enabled"] as? JsonPrimitive)?.contentOrNull != "false" }
            .mapNotNull { (it["content"] as? JsonPrimitive)?.contentOrNull?.takeIf { text -> text.isNotBlank() } }
    }

    /**
     * Loads the scripts of [card] (the scope loaded before is unloaded first) and tells [onLoaded]
     * the new scope; a failure goes to [onError]. A card without scripts loads nothing.
     */
    @JvmStatic
    fun load(
        card: CharacterCard,
        @Suppress("UNUSED_PARAMETER") settings: Any?,
        host: ExtensionHost,
        @Suppress("UNUSED_PARAMETER") permissionStore: PermissionStore,
        loadedScope: String?,
        onLoaded: (String?) -> Unit,
        onError: (Any?) -> Unit,
    ) {
        try {
            if (loadedScope != null) host.unloadScript(host.scriptIdFor(loadedScope))
            val scope = scopeKey(card.id)
            val scripts = scripts(card)
            if (scripts.isNotEmpty()) {
                val id = host.scriptIdFor(scope)
                host.load(ExtensionManifest(id = id, name = card.name, displayName = card.name), scripts.joinToString("\n;\n"))
                host.scriptScopes[scope] = id
            }
            onLoaded(scope)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(e)
        }
    }

    /** Unloads the scripts of [scope] (if any) and tells [onUnloaded]. */
    @JvmStatic
    fun unload(host: ExtensionHost, scope: String?, onUnloaded: (Any?) -> Unit) {
        if (scope != null) {
            host.unloadScript(host.scriptIdFor(scope))
            host.remove(scope)
        }
        onUnloaded(scope)
    }

    /**
     * The variables a page exports by scope ([scopes] null = all): chat (the session's metadata),
     * character (the card's Tavern-helper variables), message (each message's active variant),
     * generation (the runtime generation) and the extension-wide module states.
     */
    @JvmStatic
    fun variables(state: ChatUiState, generation: Long, host: ExtensionHost, scopes: Set<String>?): Map<String, JsonElement> {
        val out = LinkedHashMap<String, JsonElement>()
        fun wanted(name: String) = scopes == null || name in scopes
        if (wanted("chat")) out["chat"] = state.session?.metadata?.get("variables") as? JsonObject ?: JsonObject(emptyMap())
        if (wanted("character")) {
            val raw = state.character?.raw
            val data = raw?.get("data") as? JsonObject ?: raw
            val helper = (data?.get("extensions") as? JsonObject)?.get("tavern_helper") as? JsonObject
            out["character"] = helper?.get("variables") as? JsonObject ?: JsonObject(emptyMap())
        }
        if (wanted("message")) {
            out["message"] = JsonArray(state.messages.map { it.variables.getOrNull(it.swipeId) ?: JsonObject(emptyMap()) })
        }
        if (wanted("generation")) out["generation"] = JsonPrimitive(generation)
        if (wanted("extension")) out["extension"] = JsonObject(host.moduleStates.toMap())
        return out
    }
}

/** The signature of a card's scripts: reloading happens only when it changes. */
object ScriptEventListener {
    @JvmStatic
    fun signature(card: CharacterCard, settings: Any?): String {
        val digest = MessageDigest.getInstance("SHA-256")
        for (script in CharacterScripts.scripts(card)) digest.update(script.toByteArray())
        digest.update(settings.toString().toByteArray())
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}

/** After the scripts were loaded (kind 0): the scope and its signature are kept on the view model. */
class ScriptSignatureCallback(private val viewModel: ChatViewModel, private val signature: String, private val kind: Int) :
    (String?) -> Unit {
    override fun invoke(scope: String?) {
        when (kind) {
            0 -> {
                viewModel.loadedScriptScope = scope
                viewModel.loadedScriptSignature = signature
            }
            else -> throw IllegalArgumentException("ScriptSignatureCallback kind $kind")
        }
    }
}

/** The variable scopes of the prompt engine (kind 17: global and local), written into an export. */
class VariableScopesWriter(
    private val kind: Int,
    private val snapshot: PromptTemplateVariableSnapshot,
    private val state: ChatUiState,
) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        when (kind) {
            17 -> {
                builder.put("global", snapshot.global)
                builder.put("local", snapshot.local)
                builder.put("chat", state.session?.metadata?.get("variables") as? JsonObject ?: JsonObject(emptyMap()))
            }
            else -> throw IllegalArgumentException("VariableScopesWriter kind $kind")
        }
    }
}

/** The result of an extension operation that changed the session (kind 1): the saved session goes to the state. */
class OperationCallback(private val viewModel: ChatViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> when (value) {
                is ChatSession -> viewModel.stateFlow.update { state ->
                    if (state.session?.id == value.id) state.copy(session = value, messages = value.chatMessages) else state
                }
                is Throwable -> viewModel.stateFlow.update { it.copy(error = value.message ?: value.toString()) }
            }
            else -> throw IllegalArgumentException("OperationCallback kind $kind")
        }
    }
}

/**
 * One operation an extension page asks of the chat, with its JSON payload. [callback] gets
 * (ok, result JSON, error text, operation). Operations: getChatMessages, sendMessage,
 * deleteMessage {message_id}, setChatMessage {message_id, message}, getVariables, refresh.
 * [onProgress] is the page's chat-input setter (OperationDispatcher); none of these operations writes the input.
 */
@Suppress("UNUSED_PARAMETER", "LongParameterList")
suspend fun runExtensionOperation(
    runtime: MemoryStrategy,
    token: RuntimeToken?,
    uiState: MutableStateFlow<ChatUiState>,
    payloadJson: String,
    operation: String,
    store: app.charactercard.StorageFacade,
    job: Job?,
    host: ExtensionHost,
    scriptScope: String?,
    engine: app.prompt.PromptEngine,
    onProgress: ((String, String) -> Unit)?,
    delete: (Int) -> Unit,
    onResult: (Any?) -> Unit,
    send: (String, List<Attachment>) -> Boolean,
    editor: MessageEditor,
    callback: (Boolean, String?, String?, String?) -> Unit,
) {
    try {
        if (token != null && !runtime.tokenRegistry.isActive(token)) {
            callback(false, null, "runtime token expired", operation)
            return
        }
        val payload = runCatching { Json.parseToJsonElement(payloadJson).jsonObject }.getOrElse { JsonObject(emptyMap()) }
        val state = uiState.value
        fun index(): Int {
            val raw = payload["message_id"]?.jsonPrimitive
            val number = raw?.intOrNull ?: state.messages.lastIndex
            return if (number < 0) number + state.messages.size else number
        }
        when (operation) {
            "getChatMessages" -> callback(true, messagesJson(state.messages).toString(), null, operation)
            "getState" -> callback(true, chatStateJson(state).toString(), null, operation)
            "sendMessage" -> {
                val text = payload["message"]?.jsonPrimitive?.contentOrNull ?: payload["text"]?.jsonPrimitive?.contentOrNull ?: ""
                val sent = send(text, emptyList())
                callback(sent, sent.toString(), if (sent) null else "busy", operation)
            }
            "deleteMessage" -> {
                val index = index()
                if (index !in state.messages.indices) {
                    callback(false, null, "Invalid message_id: $index", operation)
                } else {
                    delete(index)
                    callback(true, "true", null, operation)
                }
            }
            "setChatMessage" -> {
                val index = index()
                val session = state.session
                val text = payload["message"]?.jsonPrimitive?.contentOrNull
                if (session == null || index !in state.messages.indices || text == null) {
                    callback(false, null, "Invalid message_id: $index", operation)
                } else {
                    val messages = state.messages.toMutableList()
                    val message = messages[index]
                    val swipes = if (message.swipes.isEmpty()) message.swipes
                    else message.swipes.toMutableList().also { if (message.swipeId in it.indices) it[message.swipeId] = text }
                    messages[index] = message.copy(content = text, swipes = swipes)
                    val saved = runtime.saveSession(session, session.copy(messages = messages), onResult, onResult)
                    saved?.join()
                    callback(saved != null, (saved != null).toString(), null, operation)
                }
            }
            "getVariables" -> {
                val vars = CharacterScripts.variables(state, token?.generation ?: 0L, host, null)
                callback(true, JsonObject(vars).toString(), null, operation)
            }
            "refresh" -> {
                val session = state.session
                if (session != null) {
                    val reread = store.loadChat(session.id) as? ChatSession
                    if (reread != null) onResult(runtime.mergeSession(session.id, reread))
                }
                callback(true, "true", null, operation)
            }
            else -> callback(false, null, "Unknown operation: $operation", operation)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        callback(false, null, e.message ?: e.toString(), operation)
    }
}

/**
 * Releases a closed view model's runtime (SessionTokenCleanupTask): the scope's script record is
 * dropped while it still names [scriptId], the session's pending writes are flushed, what the
 * runtime keeps for the chat is released and the runtime's scope cancelled; a failure goes to
 * [onReleased] as text.
 */
suspend fun releaseRuntime(
    scriptScope: String?,
    scriptId: String?,
    host: ExtensionHost,
    token: RuntimeToken?,
    onReleased: ChatCallback,
    runtime: MemoryStrategy,
) {
    if (scriptId != null) host.unloadScript(scriptId)
    SessionTokenCleanupTask(scriptScope, scriptId, host, token, onReleased, runtime)(runtime.scope)
}

/** Java's String.concat as the chat's Kotlin code calls it. */
internal fun String.concat(other: String): String = this + other

/** A suspending trigger (ConditionalTrigger, FlowFlusher): [fire] runs it once. */
fun interface SuspendTrigger {
    suspend fun fire()
}

/** Told of a session changed by a message edit, before it is saved; then given the saved session. */
interface SessionCallback : (ChatSession) -> Unit {
    fun onSessionChanged(session: ChatSession)
}

/** The reply coordinator under the name GenerateChunkCollector uses (its extension host dispatches the token events). */
typealias ChatGenerationCoordinator = ChatRepository

/** The reply coordinator under the name the stop/interrupt event helpers use (its extension host gets the events). */
typealias ChatEventEmitter = ChatRepository

/** Re-reads the session from the storage into the state (after a save that changed it, see MemorySaveJob). */
internal suspend fun ChatViewModel.reloadSession(sessionId: String) {
    sessionWatcher.refresh(sessionId) { onSessionRefreshed(it) }
}

/** Reloads the memory part of the state (document, records, settings) for [sessionId]. */
internal suspend fun ChatViewModel.loadMemory(sessionId: String) {
    MemorySnapshotLoadTask(this, sessionId)()
}

/** A saved session goes into the state while it is the open one. */
internal fun ChatViewModel.onSessionSaved(session: ChatSession) = onSessionRefreshed(session)

/**
 * Resolves a request against the chat: every string in [input] has its macros ({{char}},
 * {{user}}, {{getvar::x}} ...) expanded for the open character and persona of [state].
 */
fun ChatRepository.resolve(input: JsonObject, state: MutableStateFlow<ChatUiState>): JsonElement {
    val current = state.value
    val userName = current.persona?.name ?: "User"
    fun walk(element: JsonElement): JsonElement = when (element) {
        is JsonObject -> JsonObject(element.mapValues { walk(it.value) })
        is JsonArray -> JsonArray(element.map { walk(it) })
        is JsonPrimitive -> if (element.isString) JsonPrimitive(promptEngine.expand(element.content, current.character, userName)) else element
        else -> element
    }
    return walk(input)
}

/** The holder of the chat's attachment helpers under the name the chat's files use unqualified. */
typealias ArrowIcons = app.ralbelix.icons.ArrowIcons

/**
 * The open session as an extension exports it: the runtime token's number, the session and
 * character ids and, by key (all when [keys] is empty), its messages ("messages"), its variables
 * ("variables", see CharacterScripts.variables) and the chat state ("state").
 */
object SessionExport {
    @JvmStatic
    fun toJson(state: ChatUiState, tokenId: Long, host: ExtensionHost, keys: Set<String>, @Suppress("UNUSED_PARAMETER") mask: Int): JsonObject {
        fun wanted(key: String) = keys.isEmpty() || key in keys
        val out = LinkedHashMap<String, JsonElement>()
        out["tokenId"] = JsonPrimitive(tokenId)
        out["sessionId"] = JsonPrimitive(state.session?.id)
        if (wanted("chatId")) out["chatId"] = JsonPrimitive(state.session?.id)
        out["characterId"] = JsonPrimitive(state.character?.id)
        if (wanted("messages")) out["messages"] = messagesJson(state.messages)
        if (wanted("variables")) out["variables"] = JsonObject(CharacterScripts.variables(state, tokenId, host, null))
        if (wanted("state")) out["state"] = chatStateJson(state)
        return JsonObject(out)
    }
}
