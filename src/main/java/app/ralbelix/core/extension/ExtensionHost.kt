package app.ralbelix.core.extension

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.debug.PromptDebugSnapshot
import app.extension.ExtensionEventQueue
import app.extension.InjectedPromptStore
import app.script.Capability
import app.script.ExtensionConsoleClient
import app.script.ExtensionStore
import app.script.PermissionStore
import app.script.ExtensionSession
import app.script.VirtualApiHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Semaphore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Runs the user extensions: each loaded extension is a WebView page holding its script, with the
 * native bridge object "ralbelixNative" (ExtensionBridge) through which the page logs, asks for
 * permissions, calls the virtual API, runs slash commands and answers evaluations. Everything that happens is an ExtensionEvent: it goes to
 * [changes] (the extensions screen collects it), the bounded [eventQueue] with its lastEvent (so a
 * screen that starts later replays it) and, for the lifecycle events, [registry] (the latest one
 * per extension).
 *
 * Built once in TaskRunner with the app context, the app scope, the virtual-API router
 * (LocalApiRouter), the extension store, the permission store, the prompt storage and the global
 * variables. WebViews are made and driven on the main thread.
 */
class ExtensionHost(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val apiRouter: Any?,
    @JvmField val store: ExtensionStore,
    @JvmField val permissionStore: PermissionStore,
    @JvmField val promptStorage: Any?,
    @JvmField val globalVariables: Any?,
) {
    @JvmField val json = Json { ignoreUnknownKeys = true }
    /** The page of each loaded extension, by extension id. */
    @JvmField val webViews = ConcurrentHashMap<String, WebView>()
    /** The manifest of each loaded extension. */
    @JvmField val loadedModules = ConcurrentHashMap<String, ExtensionManifest>()
    /** The token of the current load of each extension (a new one per load). */
    @JvmField val activeTokens = ConcurrentHashMap<String, String>()
    @JvmField val sessionTokens = ConcurrentHashMap<String, String>()
    /** Per-extension state a page keeps through the bridge. */
    @JvmField val moduleStates = ConcurrentHashMap<String, JsonObject>()
    /** Evaluation callbacks by evaluation id ("<extensionId>:<n>"). */
    @JvmField val callbacks = ConcurrentHashMap<String, (Boolean, String) -> Unit>()
    /** Permission requests waiting for the user: request id -> (the asking page's load, capability name). */
    @JvmField val pendingRequests = ConcurrentHashMap<String, Pair<ExtensionSession, String>>()
    @JvmField val bridges = BridgeRegistry()
    @JvmField val injectedPromptStore = InjectedPromptStore(0)
    @JvmField val eventQueue = ExtensionEventQueue()
    @JvmField val registry = EventRegistry()
    @JvmField val promptDebug = PromptDebug()
    /** Held by virtual-API calls that must not interleave (storage reads, world-book lookups). */
    @JvmField val lock = Semaphore(1)
    /** Extension loads that failed: the failure by extension id (ExtensionLambda 1, written under [lock]). */
    @JvmField val failures = ConcurrentHashMap<String, Throwable>()
    @Volatile var ejsTemplateSettings: EjsTemplateSettings = EjsTemplateSettings.DEFAULT
    @Volatile var tavernHelperSettings: TavernHelperSettings = TavernHelperSettings.DEFAULT
    /** The open chat's side of the host (set by the chat view model while it lives). */
    @Volatile var chatBridge: app.ralbelix.chat2.ChatBridge? = null
    /** The prompt a page sees (set by the chat view model while it lives). */
    @Volatile var promptBridge: app.ralbelix.chat.PromptBridge? = null
    /** The runner of the character scripts; its callback is the open chat's script bridge. */
    @JvmField val scriptRunner: ScriptRunner? = ScriptRunner()

    class ScriptRunner {
        @Volatile @JvmField var callback: app.ralbelix.chat2.SwitchHost? = null
    }

    /** The script page loaded for each script scope ("character:<id>" -> its extension id). */
    @JvmField val scriptScopes = ConcurrentHashMap<String, String>()

    /** The extension id of a script scope: the one loaded for it, else "character-tavern-helper-<safe id>". */
    fun scriptIdFor(scope: String): String = scriptScopes[scope]
        ?: ("character-tavern-helper-" + scope.substringAfter(':').replace(Regex("[^A-Za-z0-9_.-]"), "_"))

    /** The script id recorded for a scope, or null. */
    fun read(scope: String): String? = scriptScopes[scope]

    /** Forgets the script recorded for a scope. */
    fun remove(scope: String) {
        scriptScopes.remove(scope)
    }

    /** Unloads a script page by its extension id. */
    fun unloadScript(scriptId: String) = unload(scriptId)

    internal val events = MutableSharedFlow<ExtensionEvent>(extraBufferCapacity = 256)
    val changes: SharedFlow<ExtensionEvent> = events.asSharedFlow()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var evaluationCount = 0

    /** The registry of the latest lifecycle event per extension. */
    class EventRegistry {
        @JvmField val entries = ConcurrentHashMap<String, ExtensionEvent>()
    }

    /** The prompt snapshot last reported by a page ("prompt_diagnostics"); the debug sheet drops it. */
    class PromptDebug {
        @Volatile @JvmField var snapshot: PromptDebugSnapshot? = null
    }

    /** The bridge objects registered on each extension's page. */
    class BridgeRegistry {
        @JvmField val byExtension = ConcurrentHashMap<String, ExtensionBridge>()
        fun register(extensionId: String, bridge: ExtensionBridge) { byExtension[extensionId] = bridge }
        fun unregister(extensionId: String) { byExtension.remove(extensionId) }
        operator fun get(extensionId: String): ExtensionBridge? = byExtension[extensionId]
    }

    /**
     * The object a page reaches as window.ralbelixNative. It belongs to one load (token): calls
     * made after that load ended are ignored.
     */
    inner class ExtensionBridge(@JvmField val extensionId: String, @JvmField val token: String) {
        private fun current() = activeTokens[extensionId] == token

        @JavascriptInterface
        fun log(level: String?, message: String?) {
            if (current()) appendLog(this@ExtensionHost, extensionId, level ?: "info", message ?: "")
        }

        /** Asks the user for a capability; the answer comes back through onPermissionResult. */
        @JavascriptInterface
        fun requestPermission(requestId: String, permission: String) {
            if (!current()) return
            pendingRequests[requestId] = ExtensionSession(this@ExtensionHost, extensionId, token) to permission
            emitEvent("permission_requested", extensionId, buildJsonObject {
                put("requestId", requestId)
                put("permission", permission)
            })
        }

        /** An event the page reports (e.g. "prompt_diagnostics"), with its JSON payload. */
        @JavascriptInterface
        fun emit(name: String, payloadJson: String?) {
            if (!current()) return
            val payload = runCatching { json.parseToJsonElement(payloadJson ?: "{}").jsonObject }.getOrElse { JsonObject(emptyMap()) }
            emitEvent(name, extensionId, payload)
        }

        /**
         * A virtual-API call (/api/...): answered later through window.Ralbelix.onApiResponse
         * (requestId, status, body), see VirtualApiHandler.
         */
        @JavascriptInterface
        fun request(method: String, path: String, body: String?, requestId: String?) {
            if (!current()) return
            scope.launch {
                VirtualApiHandler(method, path, ExtensionSession(this@ExtensionHost, extensionId, token), this@ExtensionHost, body ?: "", requestId).handle()
            }
        }

        /**
         * A slash-command script the page runs ("/setvar key=x 1 | /echo {{pipe}}"): parsed and run by [parser]
         * (ExecuteSlashCommand), answered through window.Ralbelix.onSlashCommandsResult(requestId, resultJson).
         */
        @JavascriptInterface
        fun executeSlashCommands(script: String, requestId: String) {
            if (!current()) return
            scope.launch { app.script.ExecuteSlashCommand(this@ExtensionHost, app.script.ExtensionContext(extensionId, this@ExtensionHost), script, requestId) }
        }

        /**
         * Changes messages of the open chat (setChatMessages: [{message_id, message, name, role, is_hidden}] and
         * its options), for the chat the page sees now; answered through window.__ralbelixWriteDone(requestId, error).
         */
        @JavascriptInterface
        fun setChatMessages(messagesJson: String, optionsJson: String?, requestId: String) {
            if (!current()) return
            val store = chatStore
            val chat = store?.exportSession(setOf("chatId"))?.get("chatId") ?: JsonNull
            write { app.script.messageUpdateTask(ExtensionSession(this@ExtensionHost, extensionId, token), this@ExtensionHost, store, chat, messagesJson, optionsJson ?: "{}", requestId) }
        }

        /** Sets one field (mes, name, role, is_hidden, swipe_id, data, extra ...) of message [messageId] of the open chat. */
        @JavascriptInterface
        fun setChatMessageField(messageId: String, field: String, value: String) {
            if (!current()) return
            write { app.script.messageFieldWriteTask(ExtensionSession(this@ExtensionHost, extensionId, token), this@ExtensionHost, chatStore, messageId, field, value) }
        }

        /** The answer to evaluate(): ok and the result as JSON (or the error text). */
        @JavascriptInterface
        fun evaluationDone(id: String, ok: Boolean, resultJson: String?) {
            callbacks.remove(id)?.invoke(ok, resultJson ?: "null")
        }
    }

    /**
     * The slash-command engine ExecuteSlashCommand runs a script with ("/setvar key=x 1 | /echo ..."): global
     * variables from [globalVariables], commands it only stubs reported through DispatchFunction kind 1 (logged).
     */
    @JvmField val parser = app.script.SlashCommandEngine(globalVariables as? app.script.GlobalVariableStore, null, null, app.script.DispatchFunction(1, this))

    /** Slash commands the extensions registered, by name (DispatchFunction kind 3 / ExtensionLogFilter pick an extension's own). */
    @JvmField val commands: MutableMap<String, app.script.RegisteredCommand> = ConcurrentHashMap()

    /** Commands sent to their extension's page and waiting for its answer, by command name. */
    @JvmField val pendingCommands = ConcurrentHashMap<String, kotlinx.coroutines.CompletableDeferred<SlashCommandResult>>()

    /**
     * Runs a registered command in its extension's page (CommandDispatcher, on the main thread) and waits for the
     * answer the page hands back through [completeCommand]; a command nobody registered is not handled.
     */
    suspend fun executeCommand(input: SlashCommandInput): SlashCommandResult {
        val command = commands[input.commandName] ?: return SlashCommandResult("Unknown command", false)
        val done = kotlinx.coroutines.CompletableDeferred<SlashCommandResult>()
        pendingCommands[input.commandName] = done
        try {
            @Suppress("UNCHECKED_CAST")
            val dispatch = app.script.CommandDispatcher(this, command, input, input.commandName, done, null) as suspend CoroutineScope.() -> Unit
            scope.launch(kotlinx.coroutines.Dispatchers.Main, block = dispatch)
            return done.await()
        } finally {
            pendingCommands.remove(input.commandName, done)
        }
    }

    /** The page's answer to a command [executeCommand] sent. */
    fun completeCommand(commandName: String, result: SlashCommandResult) {
        pendingCommands.remove(commandName)?.complete(result)
    }

    /** The open chat's persistence (the chat bridge): a page's message writes go to its chat file. */
    val chatStore: app.ralbelix.chat2.ChatSessionExporter? get() = chatBridge

    /** The virtual API as the host's own requests reach it (the fallback of a message write). */
    @JvmField val connection = Connection()

    inner class Connection {
        suspend fun request(request: VirtualApiRequest): VirtualApiResponse =
            (apiRouter as? app.script.VirtualApi ?: throw IllegalStateException("Virtual API is not available")).call(request)
    }

    /** Message writes of the pages run one at a time, in the order the pages made them. */
    private val writes = kotlinx.coroutines.sync.Mutex()

    private fun write(block: suspend () -> Unit) {
        scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { writes.withLock { block() } }
    }

    /** The manifest of a loaded extension, or null. */
    fun findExtension(extensionId: String): ExtensionManifest? = loadedModules[extensionId]

    /** The latest lifecycle event of an extension that is loaded, or null. */
    fun statusOf(extensionId: String): ExtensionEvent? =
        if (loadedModules.containsKey(extensionId)) registry.entries[extensionId] else null

    /**
     * Loads an extension: a new token, a page with the bridge, the script as its module. A failed
     * load is reported as "extension_load_failed" and rethrown.
     */
    fun load(manifest: ExtensionManifest, script: String) {
        val id = manifest.id
        if (activeTokens.containsKey(id)) unload(id)
        val token = UUID.randomUUID().toString()
        activeTokens[id] = token
        sessionTokens[id] = token
        try {
            onMain {
                val webView = WebView(context)
                @SuppressLint("SetJavaScriptEnabled")
                webView.settings.javaScriptEnabled = true
                webView.webChromeClient = ExtensionConsoleClient(this, manifest)
                val bridge = ExtensionBridge(id, token)
                bridges.register(id, bridge)
                webView.addJavascriptInterface(bridge, BRIDGE_NAME)
                webView.loadDataWithBaseURL(originFor(id) + "/", pageFor(manifest, script), "text/html", "utf-8", null)
                webViews[id] = webView
            }
            loadedModules[id] = manifest
            emitEvent("extension_loaded", id, buildJsonObject { put("name", manifest.name) })
        } catch (e: Throwable) {
            activeTokens.remove(id, token)
            emitEvent("extension_load_failed", id, buildJsonObject { put("message", e.message ?: e.toString()) })
            throw e
        }
    }

    /**
     * Unloads an extension: ExtensionUnloader tears down its current load (its page is destroyed and all it
     * registered is dropped), then its session token, evaluations and page state go and "extension_unloaded" is told.
     */
    fun unload(extensionId: String) {
        val token = activeTokens[extensionId] ?: return
        val manifest = loadedModules[extensionId] ?: return
        scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED, block = app.script.ExtensionUnloader(this, manifest, token, null) as suspend CoroutineScope.() -> Unit)
        // A newer load that came first is left alone.
        if (activeTokens.containsKey(extensionId)) return
        sessionTokens.remove(extensionId, token)
        callbacks.keys.removeIf { it.startsWith("$extensionId:") }
        stateStore.removeExtension(extensionId)
        emitEvent("extension_unloaded", extensionId, JsonObject(emptyMap()))
    }

    /**
     * Answers a permission request: "permission_resolved" goes to the screen (PermissionResolvedTask) and the page
     * that asked hears onPermissionResult(permission, granted) (DispatchPermissionResult). An unknown request id is ignored.
     */
    fun resolvePermission(requestId: String, granted: Boolean) {
        val (session, permission) = pendingRequests.remove(requestId) ?: return
        scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { app.script.permissionResolvedTask(this@ExtensionHost, session.id, requestId, granted) }
        scope.launch(kotlinx.coroutines.Dispatchers.Main, block = app.script.DispatchPermissionResult(this, session, permission, granted, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The screen's answer to a request it can't show (an unknown capability name): resolves it. */
    fun setEnabled(requestId: String, enabled: Boolean) = resolvePermission(requestId, enabled)

    /** Whether a loaded extension holds a capability (granted or pre-granted). */
    suspend fun hasPermission(extensionId: String, capability: Capability): Boolean =
        permissionStore.hasPermission(extensionId, capability)

    /** Takes new template and Tavern-helper settings and tells every page ("settings_changed"). */
    fun applySettings(ejs: EjsTemplateSettings, tavernHelper: TavernHelperSettings) {
        ejsTemplateSettings = ejs
        tavernHelperSettings = tavernHelper
        val payload = buildJsonObject {
            put("ejsTemplate", json.encodeToJsonElement(EjsTemplateSettings.serializer(), ejs))
            put("tavernHelper", json.encodeToJsonElement(tavernHelperSettingsSerializer, tavernHelper))
        }
        scope.launch(kotlinx.coroutines.Dispatchers.Main, block = app.script.EvaluateScriptOnWebViews(this, dispatchScript("settings_changed", payload), null) as suspend CoroutineScope.() -> Unit)
    }

    /** Runs a script in an extension's page if it is loaded. */
    fun evaluateScript(extensionId: String, script: String) {
        val webView = webViews[extensionId] ?: return
        mainHandler.post { webView.evaluateJavascript(script, null) }
    }

    /** The JSON codec of page answers (the same [json]). */
    val codec: Json get() = json

    /**
     * Evaluates a JS expression in an extension's page (JavascriptEvaluation, on the main thread; a page that is not
     * loaded throws) and awaits the answer the page sends through ralbelixNative.evaluationDone(id, ok, json): the
     * result as JSON text; a failure in the page is thrown as an IllegalStateException with its message (mutableEventTask).
     */
    suspend fun evaluate(extensionId: String, expression: String): String {
        val id = synchronized(this) { "$extensionId:${++evaluationCount}" }
        val done = kotlinx.coroutines.CompletableDeferred<String>()
        callbacks[id] = { ok, result -> if (ok) done.complete(result) else done.completeExceptionally(IllegalStateException(result)) }
        try {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main, app.script.JavascriptEvaluation(this, extensionId, expression, id, null) as suspend CoroutineScope.() -> Unit)
            return done.await()
        } finally {
            callbacks.remove(id)
        }
    }

    /** Hands an event to a page's window.__ralbelixDispatch(name, payloadJson). */
    fun dispatch(extensionId: String, name: String, payload: JsonObject) = evaluateScript(extensionId, dispatchScript(name, payload))

    private fun dispatchScript(name: String, payload: JsonObject) =
        "if(window.__ralbelixDispatch){window.__ralbelixDispatch(" + JsonPrimitive(name) + "," + JsonPrimitive(payload.toString()) + ");}"

    /** Records and publishes one event. */
    fun emitEvent(name: String, extensionId: String?, payload: JsonObject) {
        val event = ExtensionEvent(name, extensionId, payload)
        synchronized(eventQueue.lock) {
            eventQueue.queue.addLast(event)
            while (eventQueue.queue.size > QUEUE_LIMIT) eventQueue.queue.removeFirst()
        }
        eventQueue.lastEvent = event
        if (extensionId != null && name in LIFECYCLE) registry.entries[extensionId] = event
        events.tryEmit(event)
    }

    /** Records and publishes one event already built (LogExtensionMessage). */
    fun emitEvent(event: ExtensionEvent) = emitEvent(event.name, event.extensionId, event.payload)

    /**
     * Hands [event] to the page of [extensionId] alone: its window.__ralbelixDispatch hears the name and the
     * payload as JSON text (DispatchEventContinuation; ExtensionEventContinuation is its resume frame).
     */
    suspend fun emitEvent(event: ExtensionEvent, extensionId: String) =
        app.script.DispatchEventContinuation(this, extensionId, event, event.payload.toString())

    /**
     * An event a page raises for the others (EmitExtensionEvent*): recorded and published like any
     * event, and handed to every loaded page except its [source] (null: to all of them).
     */
    fun emit(event: ExtensionEvent, source: String?) {
        emitEvent(event)
        for (id in webViews.keys) if (id != source) dispatch(id, event.name, event.payload)
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
            return
        }
        var failure: Throwable? = null
        val done = java.util.concurrent.CountDownLatch(1)
        mainHandler.post {
            try { block() } catch (e: Throwable) { failure = e } finally { done.countDown() }
        }
        done.await()
        failure?.let { throw it }
    }

    /** Per-extension page state by id (callbacks, tokens, handlers, permission prompts), dropped on unload. */
    @JvmField val stateStore = app.extension.ExtensionStateStore()
    /** Publishes an event as it is (CheckPermissionRequest, RegisterCommandEvent): the same path as [emitEvent]. */
    @JvmField val notifier = Notifier()
    /** Whether an extension holds a capability (LoadExtensionState, CheckPermissionRequest): a Boolean. */
    @JvmField val loader = PermissionLoader()

    inner class Notifier {
        fun publish(event: ExtensionEvent) = emitEvent(event.name, event.extensionId, event.payload)
    }

    inner class PermissionLoader {
        suspend fun load(extensionId: String, capability: Capability): Any = permissionStore.hasPermission(extensionId, capability)
    }

    companion object {
        const val BRIDGE_NAME = "ralbelixNative"
        const val QUEUE_LIMIT = 200
        private val LIFECYCLE = setOf("extension_loaded", "extension_unloaded", "extension_load_failed")

        /** The page origin of an extension (its base URL; relative paths such as /api/... resolve here). */
        @JvmStatic
        fun originFor(extensionId: String) = "https://" + extensionId.lowercase().replace(Regex("[^a-z0-9-]"), "-") + ".extension.ralbelix"

        /** The page of an extension: its script as a module. */
        @JvmStatic
        fun pageFor(manifest: ExtensionManifest, script: String): String =
            "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + manifest.name.replace("<", "&lt;") +
                "</title></head><body><script type=\"module\">\n" + script.replace("</script", "<\\/script") + "\n</script></body></html>"

        /** An "extension_log" event of a page (the page client's warnings). */
        @JvmStatic
        fun log(host: ExtensionHost, extensionId: String, level: String, message: String) = appendLog(host, extensionId, level, message)

        /** The same, for page console lines and the bridge's log(): ExtensionLogContinuation records it at once. */
        @JvmStatic
        fun appendLog(host: ExtensionHost, extensionId: String, level: String, message: String) {
            host.scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { app.script.ExtensionLogContinuation(host, extensionId, level, message) }
        }

        @JvmStatic
        fun destroyWebView(host: ExtensionHost, webView: WebView) {
            host.mainHandler.post {
                webView.removeJavascriptInterface(BRIDGE_NAME)
                webView.stopLoading()
                webView.destroy()
            }
        }
    }
}
