package app.script

import app.ralbelix.core.extension.ExtensionHost
import app.ralbelix.core.extension.VirtualApiRequest
import app.ralbelix.core.extension.VirtualApiResponse
import java.util.concurrent.Semaphore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The page that made a call, by its view id (the extension id its WebView is registered under in
 * ExtensionHost.webViews): answers such as onSlashCommandsResult or __ralbelixWriteDone go to it.
 */
open class ExtensionView(@JvmField val viewId: String)

/** The same calling page as the Kotlin tasks see it: [id] is the extension id, [host] the host running it. */
class ExtensionContext(@JvmField val id: String, @JvmField val host: ExtensionHost? = null) : ExtensionView(id)

/**
 * The calling page's answer to a permission request it raised ([requestId]): granted when [enabled]
 * (EnableExtension after CheckPermissionRequest found the grant, DisableExtension to refuse), handed
 * to the host that runs the page.
 */
suspend fun setEnabled(context: ExtensionContext, requestId: String, enabled: Boolean) {
    val host = context.host ?: throw IllegalStateException("No extension host for " + context.id)
    host.setEnabled(requestId, enabled)
}

/** The virtual API as the host sees it (LocalApiRouter): one request in, one answer out. */
interface VirtualApi {
    suspend fun call(request: VirtualApiRequest): VirtualApiResponse
}

/**
 * One load of an extension, as its page calls the app: the extension [id] and the [token] of
 * that load (ExtensionHost.activeTokens / sessionTokens hold the current one; a call carrying an
 * older token is stale). VirtualApiHandler checks it, asks [allows] and hands the request to
 * [invoke]; [respond] sends the answer back to the page.
 */
class ExtensionSession(
    @JvmField val host: ExtensionHost,
    @JvmField val id: String,
    @JvmField val token: String,
) : ExtensionView(id) {
    /** Held by calls that must not interleave (the host's one lock). */
    val lock: Semaphore get() = host.lock

    /** The names the write tasks read: the extension id and the token of this load (sent as X-Extension-Id / X-Capability-Token). */
    val extensionId: String get() = id
    val capabilityToken: String get() = token

    /** Throws when this load of the page has ended (unloaded or loaded again): its calls are stale. */
    fun ensureStarted() {
        check(host.activeTokens[id] == token) { "Extension $id is not loaded" }
    }

    /**
     * Whether this extension may call [path]: it must be a virtual-API path, and the extension
     * must hold the capability the path needs (granted or pre-granted in the permission store).
     */
    suspend fun allows(path: String, @Suppress("UNUSED_PARAMETER") requestId: String?): Boolean {
        val capability = ApiRouteRules.capabilityFor(path) ?: return false
        return host.permissionStore.hasPermission(id, capability)
    }

    /** Runs the request through the app's virtual API (LocalApiRouter), statuses mapped. */
    suspend fun invoke(request: VirtualApiRequest): VirtualApiResponse {
        val router = host.apiRouter as? VirtualApi ?: throw IllegalStateException("Virtual API is not available")
        return router.call(request)
    }

    /** Hands the answer to the page's window.Ralbelix.onApiResponse(requestId, status, body), while this load is its page's (EvaluateScriptIfBound). */
    fun respond(requestId: String?, response: VirtualApiResponse) {
        val script = BuildApiResponseScript(requestId ?: "", response, null).invokeSuspend(Unit) as String
        host.scope.launch(Dispatchers.Main, block = EvaluateScriptIfBound(host, this, script, null) as suspend CoroutineScope.() -> Unit)
    }
}

/** Tells the calling page [view] that its write [payload] (the request id) is done, with the error if it failed (WriteDoneNotifier). */
internal suspend fun writeDoneNotifier(host: ExtensionHost, view: ExtensionView, payload: String, error: Throwable?) {
    WriteDoneNotifier(host, view, payload, error, null).invokeSuspend(Unit)
}
