/*
 * The invoke method binds a panel to a WebView whose tag is its SettingsController. It either
 * keeps the loaded document and only swaps callbacks and height, or resets the controller and
 * loads a new document. A new document gets an id from the shared counter, and a JobHandle is
 * exposed to page script under a bridge name built from that id. After either path, a live session
 * is checked against the panel's identity, and changed message variables are pushed to the page
 * through a script hook.
 */
package app.ralbelix.chat2

import android.webkit.WebView
import app.script.DeferredActionTask
import java.lang.ref.WeakReference

/**
 * Binds a panel's HTML document to its WebView. The loaded document is kept while the panel
 * still belongs to the same message; otherwise the controller is reset and a new one is loaded.
 */
private class TavernPanelBinder(
    private val panelState: MessageRowState,
    private val html: String,
    private val density: S0.b_2,
    private val onDrag: (Float) -> Unit,
    private val heightDp: Float,
    private val options: BindingKey,
    private val index: Int,
    private val scope: N.e0_2,
) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
                        // The tag must already hold a SettingsController; any other tag makes this
                        // cast throw.
                        val state = webView.tag as SettingsController
                        val viewportHeight = (density.U(heightDp) / density.a()).toInt()
                        val scaleHandler = ScaleHandler(density, panelState, options, index, state, scope)

                        val current = state.content
                        // Keeping the document needs the same token, message id, segment index and
                        // message index. The HTML must also be unchanged, unless content updates
                        // are disallowed: for the same message with new HTML and
                        // allowContentUpdates false, the old document stays.
                        val canKeepSession = current != null &&
                            current.token == panelState.token &&
                            current.messageId == panelState.messageId &&
                            current.segmentIndex == panelState.segmentIndex &&
                            current.messageIndex == panelState.messageIndex &&
                            (state.lastHtml == html || !panelState.allowContentUpdates)

                        if (canKeepSession) {
                            state.content = panelState
                            state.primaryCallback = scaleHandler
                            state.secondaryCallback = onDrag
                            // The layout script is injected again only when the computed height
                            // has changed, so unchanged heights cost no script call.
                            if (state.viewportHeight != viewportHeight) {
                                state.viewportHeight = viewportHeight
                                state.injectLayoutScript()
                            }
                        } else {
                            // The reset runs before the new callbacks and state are set, so
                            // nothing assigned here is cleared by it.
                            state.reset()
                            state.content = panelState
                            state.primaryCallback = scaleHandler
                            state.secondaryCallback = onDrag
                            state.viewportHeight = viewportHeight

                            // Each load takes a fresh id, so the bridge name and document id never
                            // match those of a document loaded earlier.
                            val documentId = SettingsController.idCounter.incrementAndGet().toString()
                            val bridgeName = "__ralbelixNative_$documentId"
                            val session = JobHandle(
                                requestStateSnapshot = { state.statePayload(it) },
                                streamMessageVariables = { state.handleStreamMessageVariables(it) },
                                pageState = panelState,
                                documentId = documentId,
                                tavernHelper = DeferredActionTask(9, state, documentId),
                            )
                            state.session = session
                            state.bridgeName = bridgeName
                            state.lastHtml = html
                            state.lastUrl = "https://message.panel.example/?document=$documentId"
                            // The session holds the WebView only weakly, so the session alone does
                            // not keep the view alive.
                            session.publish = WeakReference(state.webView)
                            // Android exposes an added interface to script from the next page
                            // load, so it is added before the document below is loaded.
                            state.webView.addJavascriptInterface(session, bridgeName)

                            // The script records the document id, makes two globals point at the
                            // bridge and calls documentReady once, at DOMContentLoaded.
                            val bootstrap = buildString {
                                append("<script>")
                                append("window.__ralbelixDocumentId='").append(documentId).append("';")
                                append("window.RalbelixMessage=window.").append(bridgeName).append(";")
                                append("window.RalbelixBridge=window.").append(bridgeName).append(";")
                                append("document.addEventListener('DOMContentLoaded',function(){")
                                append("window.").append(bridgeName).append(".documentReady();")
                                append("},{once:true});")
                                append("</script>")
                            }
                            // The bootstrap script goes right after the <head> tag, or in front of the document.
                            val match = Regex("<head(?:\\s[^>]*)?>", RegexOption.IGNORE_CASE).find(html)
                            // The pattern matches "<head>" and "<HEAD lang=en>" but not
                            // "<header>", because after "head" only whitespace or ">" may follow.
                            val document = if (match != null) {
                                html.replaceRange(match.range, match.value + bootstrap)
                            } else bootstrap + html
                            // The base URL includes the document id, and no history URL is passed.
                            state.webView.loadDataWithBaseURL(
                                state.lastUrl, document, "text/html", "UTF-8", null,
                            )
                        }
                        // Retired sessions are skipped. For a live one, a different token, message
                        // id or segment index throws IllegalStateException, while a changed
                        // message index is allowed.
                        state.session?.takeIf { !it.retired }?.let { session ->
                            check(
                                session.pageState.token == panelState.token &&
                                    session.pageState.messageId == panelState.messageId &&
                                    session.pageState.segmentIndex == panelState.segmentIndex,
                            ) { "Frontend runtime ownership changed without replacing document" }

                            session.pageState = panelState
                            // A failure in variablesJson is ignored. The hook is called only when
                            // the JSON differs from the last value sent, and the "?." in the
                            // script keeps pages without the hook from erroring.
                            runCatching { panelState.variablesJson() }.getOrNull()
                                ?.takeIf { it != session.pendingWrites }
                                ?.let { vars ->
                                    session.pendingWrites = vars
                                    session.publish.get()
                                        ?.evaluateJavascript("window.__ralbelixStateChanged?.()", null)
                                }
                        }
    }
}
