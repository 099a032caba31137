package app.script

import app.ralbelix.core.extension.ExtensionHost
import app.ralbelix.core.extension.VirtualApiRequest
import app.ralbelix.core.extension.VirtualApiResponse
import java.util.concurrent.Semaphore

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
) {
    /** Held by calls that must not interleave (the host's one lock). */
    val lock: Semaphore get() = host.lock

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

    /** Hands the answer to the page's window.Ralbelix.onApiResponse(requestId, status, body). */
    fun respond(requestId: String?, response: VirtualApiResponse) {
        val script = BuildApiResponseScript(requestId ?: "", response, null).invokeSuspend(Unit) as String
        if (host.sessionTokens[id] == token) host.evaluateScript(id, script)
    }
}
