/*
 * Dispatches each virtual-API request to one of six route objects by HTTP method and the
 * URL-decoded path segments after /api/; those objects do the storage or provider work and build
 * the answer. Extension pages reach it through call, which goes through respond, while handle only
 * parses the path and query and picks a branch. Branches are tried top to bottom and the first
 * match wins, so characters and providers take every method and depth under their prefix. Anything
 * left unmatched throws NoSuchElementException.
 */
package app.script

import api.WorldBookRoutes
import app.charactercard.StorageFacade
import app.prefs.PreferenceStore
import app.ralbelix.core.extension.VirtualApiRequest
import app.ralbelix.core.extension.VirtualApiResponse
import app.ralbelix.core.provider.ProviderRegistry
import app.routes.CharacterRoutes
import app.routes.ChatRoutes
import app.routes.ExtensionRoutes
import app.routes.PresetRoutes
import app.routes.ProviderRoutes
import java.net.URLDecoder

/**
 * The virtual API extension pages call (/api/...; VirtualApiHandler hands each allowed request
 * here through ExtensionSession.invoke). Built once in TaskRunner over the app's storage, the
 * provider registry, the preferences and the extension store. [respond]
 * (VirtualApiHandlerCoroutine.kt) turns IllegalArgumentException into 400 and
 * NoSuchElementException into 404.
 */
class LocalApiRouter(
    @JvmField val storage: StorageFacade,
    @JvmField val providers: ProviderRegistry,
    @JvmField val preferences: PreferenceStore,
    @JvmField val extensionStore: ExtensionStore,
) : VirtualApi {
    /**
     * All route objects share StorageFacade's one Json instance, and each is built once with this
     * router.
     */
    @JvmField val json = StorageFacade.json
    @JvmField val characters = CharacterRoutes(storage, json)
    @JvmField val chats = ChatRoutes(storage, json)
    @JvmField val presets = PresetRoutes(storage, json)
    @JvmField val providerRoutes = ProviderRoutes(providers, preferences, json)
    @JvmField val worldBooks = WorldBookRoutes(storage, json)
    @JvmField val extensions = ExtensionRoutes(extensionStore, json)

    /** Answers one request with 400/404/500 for what [handle] throws. */
    override suspend fun call(request: VirtualApiRequest): VirtualApiResponse = respond(request)

    /** Answers one request; throws for bad requests and unknown ids (see [respond]). */
    suspend fun handle(request: VirtualApiRequest): VirtualApiResponse {
        val method = request.method.uppercase()
        // The query and any trailing slashes are dropped, so /api/chats/ and /api/chats?x=1 both
        // route as /api/chats.
        val path = request.path.substringBefore('?').trimEnd('/')
        val query = parseQuery(request.path.substringAfter('?', ""))
        // Segments are split before decoding, so an encoded slash stays inside one segment:
        // /api/chats/a%2Fb gives [chats, a/b]. A malformed escape makes URLDecoder throw
        // IllegalArgumentException.
        val parts = path.removePrefix("/api/").split('/').map { URLDecoder.decode(it, "UTF-8") }
        // This is checked on the trimmed path, so a bare /api/ (trimmed to /api) fails here with
        // IllegalArgumentException.
        require(path.startsWith("/api/")) { "Not a virtual API path: ${request.path}" }
        val answer: Any = when {
            parts[0] == "characters" -> characters.handleRequest(request, parts)
            method == "GET" && parts.size == 2 && parts[0] == "chats" -> chats.get(parts[1])
            method == "POST" && parts == listOf("chats") -> chats.save(request)
            // Any other method on a messages route, GET included, is answered as no route.
            parts.size == 3 && parts[0] == "chats" && parts[2] == "messages" -> when (method) {
                "POST" -> chats.appendMessage(parts[1], request)
                "PUT" -> chats.replaceMessages(parts[1], request)
                "DELETE" -> chats.clearMessages(parts[1])
                else -> throw NoSuchElementException("No route for $method ${request.path}")
            }
            method == "POST" && parts.size == 3 && parts[0] == "chats" && parts[2] == "trim" -> chats.trimMessages(parts[1], request)
            method == "GET" && parts == listOf("presets") -> presets.list(query["backend"])
            parts[0] == "providers" -> providerRoutes.handleRequest(request, parts)
            method == "GET" && parts == listOf("extensions") -> extensions.listExtensions()
            method == "GET" && parts.size == 2 && parts[0] == "extensions" -> extensions.getExtension(parts[1])
            method == "GET" && parts == listOf("worldbooks") -> worldBooks.listWorldBookSummaries()
            method == "GET" && parts.size == 2 && parts[0] == "worldbooks" -> {
                // An unknown id becomes NoSuchElementException here, before getWorldBook runs.
                if (storage.loadWorldBooks().none { it.id == parts[1] }) throw NoSuchElementException("Unknown worldbook: ${parts[1]}")
                worldBooks.getWorldBook(parts[1])
            }
            method == "POST" && parts == listOf("worldbooks") -> worldBooks.saveWorldBook(request)
            method == "POST" && parts == listOf("worldbooks", "delete") -> worldBooks.deleteWorldBooks(request)
            method == "DELETE" && parts.size == 2 && parts[0] == "worldbooks" -> worldBooks.removeWorldBook(parts[1])
            // Two paths share one handler.
            method == "POST" && (parts == listOf("worldinfo", "get") || parts == listOf("ralbelix", "worldbook")) ->
                worldBooks.getWorldBookByName(request)
            method == "POST" && parts == listOf("worldinfo", "list") -> worldBooks.listWorlds()
            else -> throw NoSuchElementException("No route for $method ${request.path}")
        }
        // Each branch's result must be a VirtualApiResponse, or this cast throws
        // ClassCastException.
        return answer as VirtualApiResponse
    }

    /**
     * An empty query gives an empty map. A pair without = gets the value "", and a repeated key
     * keeps its last value, so "backend=x&a&backend=y" gives {backend=y, a=""}.
     */
    private fun parseQuery(query: String): Map<String, String> =
        query.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
}
