package app.script

import app.ralbelix.core.extension.ExtensionHost

/**
 * Which URLs an extension page may reach (ExtensionWebViewClient) and which capability a
 * virtual-API path needs (VirtualApiHandler, ExtensionSession.allows).
 */
object ApiRouteRules {
    /** Schemes a page may always load: inline data and its own blobs (checked against its origin). */
    @JvmField
    val allowedSchemes: List<String> = listOf("data")

    /** The origin of an extension's page (relative /api/... calls resolve here). */
    @JvmStatic
    fun originFor(extensionId: String): String = ExtensionHost.originFor(extensionId)

    /**
     * A page may navigate and load only inside its own origin (its page, its files and the virtual
     * API under /api/), plus data: URLs and blobs of its own origin. Every other host is blocked.
     */
    @JvmStatic
    fun isAllowedUrl(extensionId: String, url: String): Boolean {
        val origin = originFor(extensionId)
        val scheme = url.substringBefore(':', "").lowercase()
        return url == origin || url.startsWith("$origin/") || url.startsWith("$origin?") ||
            scheme in allowedSchemes || url.startsWith("blob:$origin")
    }

    /** Paths under the virtual API. */
    @JvmStatic
    fun isApiPath(path: String): Boolean = path.substringBefore('?').let { it == "/api" || it.startsWith("/api/") }

    /**
     * The capability a call needs: every route of the virtual API reads or writes the app's
     * storage (characters, chats, presets, providers, world books, extensions), so all of them need Storage;
     * anything else needs none and is refused by [ExtensionSession.allows].
     */
    @JvmStatic
    fun capabilityFor(path: String): Capability? = if (isApiPath(path)) Capability.Storage else null
}
