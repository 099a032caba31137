package app.instruct

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The template page of the prompt builder (built once in TaskRunner with the app context; the
 * template pass, PromptRenderer, holds it as its engine). Templates are evaluated by the page a
 * [WebView] shows once one is [attach]ed: a script goes in with TemplateEvalJob or OutletScriptJob
 * under an id, the page answers through the bridge "TemplateNative" (JsBridge.complete), which
 * completes the id's entry in [pendingResults]; the page's JsBridge.ready completes
 * [injectedPrompts]. Without a page ([webView] null) the renderer works without it.
 */
class OutletPromptInjector(@JvmField val context: Context) {
    /** The template page, when one is attached. */
    @Volatile
    @JvmField
    var webView: WebView? = null

    /** The evaluations waiting for the page's answer, by id. */
    @JvmField
    val pendingResults = ConcurrentHashMap<String, CompletableDeferred<JsonObject>>()

    /** Completed when the page reports it is ready (JsBridge.ready). */
    @JvmField
    val injectedPrompts = CompletableDeferred<Unit>()

    /** One outlet resolution at a time goes to the page. */
    private val collector = Mutex()

    /**
     * Takes [view] as the template page: JavaScript on, the bridge registered as "TemplateNative".
     * Call on the main thread; the page then loads its template runtime and calls ready().
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun attach(view: WebView) {
        view.settings.javaScriptEnabled = true
        view.addJavascriptInterface(JsBridge(this), BRIDGE_NAME)
        webView = view
    }

    /**
     * Replaces each {{outletPromptsInjected:name}} in [content] with what the page's outlet gives
     * for that name (OutletScriptJob). Without a page the placeholders are removed.
     */
    suspend fun resolveOutlet(content: String?): String {
        val text = content ?: return ""
        val view = webView ?: return OUTLET_PATTERN.replace(text, "")
        return collector.withLock {
            val out = StringBuilder()
            var last = 0
            for (match in OUTLET_PATTERN.findAll(text)) {
                out.append(text, last, match.range.first)
                out.append(ask(view, match.groupValues[1]))
                last = match.range.last + 1
            }
            out.append(text, last, text.length)
            out.toString()
        }
    }

    /** One outlet through the page: its answer's "content" (empty when it has none). */
    private suspend fun ask(view: WebView, name: String): String {
        val id = UUID.randomUUID().toString()
        val answer = CompletableDeferred<JsonObject>()
        pendingResults[id] = answer
        try {
            @Suppress("UNCHECKED_CAST")
            val job = OutletScriptJob(view, name, id, null) as suspend CoroutineScope.() -> Unit
            // WebView calls belong on the main thread.
            withContext(Dispatchers.Main) { job() }
            val content = answer.await()["content"]
            return (content as? JsonPrimitive)?.content ?: ""
        } finally {
            pendingResults.remove(id)
        }
    }

    companion object {
        const val BRIDGE_NAME = "TemplateNative"

        /** {{outletPromptsInjected:name}}, group 1 the outlet name. */
        @JvmField
        val OUTLET_PATTERN = Regex("\\{\\{outletPromptsInjected:([^}]*)\\}\\}")

        @JvmStatic
        fun getCompanion(): Companion = this
    }
}

/** `runBlocking(new PromptWarmupRunner(engine, null))`: waits until the template page is ready. */
class PromptWarmupRunner(
    private val engine: OutletPromptInjector,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        engine.injectedPrompts.await()
    }
}

/** `runBlocking(new EvaluateScriptRunner(injector, content, webView, null))`: the content with its outlets resolved by the page. */
class EvaluateScriptRunner(
    private val injector: OutletPromptInjector,
    private val content: String,
    @Suppress("UNUSED_PARAMETER") webView: WebView?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = injector.resolveOutlet(content)
}
