package app.routes

import app.charactercard.StorageFacade
import app.prefs.PreferenceStore
import app.ralbelix.core.extension.ExtensionManifest
import app.ralbelix.core.extension.VirtualApiRequest
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.CharacterSummary
import app.ralbelix.core.model.ChatMessage
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.core.model.chatMessages
import app.ralbelix.core.model.copy
import app.ralbelix.core.provider.ProviderRegistry
import app.script.asObject
import app.script.ExtensionStore
import app.script.createJsonResponse
import app.script.parseRequestBody
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import model.BackendType

// The virtual-API routes over the app's storage (LocalApiRouter picks one by path). Each answers
// a JSON object; a missing body is IllegalArgumentException (400), an unknown id
// NoSuchElementException (404): LocalApiRouter.respond maps both.

private val chatSerializer: KSerializer<ChatSession> get() = serializerOf(ChatSession.`$serializer`.INSTANCE)

@Suppress("UNCHECKED_CAST")
private fun <T> serializerOf(raw: KSerializer<*>): KSerializer<T> = raw as KSerializer<T>

/** Each item encoded with the route's Json, in list order (as SwitchLambda kinds 3..7 do). */
private fun <T> JsonArrayBuilder.addAll(items: List<T>, serializer: KSerializer<T>, json: Json) {
    items.forEach { add(json.encodeToJsonElement(serializer, it)) }
}

/** /api/characters: the character list and single cards. */
class CharacterRoutes(@JvmField val store: StorageFacade, @JvmField val json: Json) {
    /** A request under /api/characters ([parts]: its path after /api/), as LocalApiRouter hands it over. */
    suspend fun handleRequest(request: VirtualApiRequest, parts: List<String>): Any {
        val method = request.method.uppercase()
        return when {
            method == "GET" && parts.size == 1 -> list()
            method == "GET" && parts.size == 2 -> get(parts[1])
            method == "DELETE" && parts.size == 2 -> deleteEntry(parts[1])
            else -> throw NoSuchElementException("No route for $method ${request.path}")
        }
    }

    suspend fun list(): Any {
        val characters = store.loadAllCharacters()
        return createJsonResponse(200, buildJsonObject { putJsonArray("characters") { addAll(characters, serializerOf<CharacterSummary>(CharacterSummary.`$serializer`.INSTANCE), json) } }, json)
    }

    suspend fun get(id: String): Any {
        val card = try {
            store.characterService.loadCharacter(id)
        } catch (e: Exception) {
            throw NoSuchElementException("Unknown character: $id")
        }
        return createJsonResponse(200, asObject(json.encodeToJsonElement(serializerOf<CharacterCard>(CharacterCard.`$serializer`.INSTANCE), card)), json)
    }

    /** Deletes a stored character (its card files and asset folder). */
    suspend fun deleteEntry(id: String): Any {
        if (store.loadAllCharacters().none { it.id == id }) throw NoSuchElementException("Unknown character: $id")
        store.characterService.deleteCharacter(id)
        return createJsonResponse(200, buildJsonObject { put("ok", true) }, json)
    }
}

/** /api/chats: one chat session by id, saving one, and the messages of a stored chat. */
class ChatRoutes(@JvmField val store: StorageFacade, @JvmField val json: Json) {
    private suspend fun load(id: String): ChatSession = runCatching { store.loadChat(id) }.getOrNull() as? ChatSession
        ?: throw NoSuchElementException("Unknown chat: $id")

    private val ok get() = createJsonResponse(200, buildJsonObject { put("ok", true) }, json)

    suspend fun get(id: String): Any = createJsonResponse(200, asObject(json.encodeToJsonElement(chatSerializer, load(id))), json)

    /** Empties the chat's message list. */
    suspend fun clearMessages(id: String): Any {
        store.saveChat(load(id).copy(messages = emptyList()))
        return ok
    }

    /** Keeps the first "count" messages of the chat. */
    suspend fun trimMessages(id: String, request: VirtualApiRequest): Any {
        val count = (parseRequestBody(request, json)["count"] as? JsonPrimitive)?.intOrNull
            ?: throw IllegalArgumentException("Missing message count")
        val chat = load(id)
        store.saveChat(chat.copy(messages = chat.chatMessages.take(count)))
        return ok
    }

    /** Replaces the chat's messages with the body's "messages" array. */
    suspend fun replaceMessages(id: String, request: VirtualApiRequest): Any {
        val messages = parseRequestBody(request, json)["messages"] as? JsonArray
            ?: throw IllegalArgumentException("Missing messages array")
        val items = ArrayList(messages.map { json.decodeFromJsonElement(ChatMessage.serializer(), it) })
        store.saveChat(load(id).copy(messages = items))
        return ok
    }

    /** Appends the body's message after the chat's last one. */
    suspend fun appendMessage(id: String, request: VirtualApiRequest): Any {
        val message = json.decodeFromJsonElement(ChatMessage.serializer(), parseRequestBody(request, json))
        val chat = load(id)
        store.saveChat(chat.copy(messages = chat.chatMessages + message))
        return ok
    }

    suspend fun list(chats: List<ChatSession>): Any =
        createJsonResponse(200, buildJsonObject { putJsonArray("chats") { addAll(chats, chatSerializer, json) } }, json)

    suspend fun save(request: VirtualApiRequest): Any {
        parseRequestBody(request, json)
        val chat = json.decodeFromString(chatSerializer, request.body!!)
        store.saveChat(chat)
        return createJsonResponse(200, buildJsonObject { put("ok", true) }, json)
    }
}

/** /api/presets?backend=OpenAi: the presets of one backend (OpenAi when not given). */
class PresetRoutes(@JvmField val store: StorageFacade, @JvmField val json: Json) {
    suspend fun list(backendName: String?): Any {
        val backend = if (backendName == null) BackendType.OpenAi
        else BackendType.entries.firstOrNull { it.name.equals(backendName, ignoreCase = true) }
            ?: throw IllegalArgumentException("Unknown backend: $backendName")
        val presets = (store.listPresetsFor(backend) as? List<*>)?.filterIsInstance<GenerationPreset>().orEmpty()
        return createJsonResponse(200, buildJsonObject { putJsonArray("presets") { addAll(presets, GenerationPreset.serializer(), json) } }, json)
    }
}

/** /api/providers: the registered providers (id, name) and the custom configurations' ids. */
class ProviderRoutes(@JvmField val registry: ProviderRegistry, @JvmField val prefs: PreferenceStore, @JvmField val json: Json) {
    /** A GET under /api/providers ([parts]: its path after /api/), as LocalApiRouter hands it over. */
    suspend fun handleRequest(request: VirtualApiRequest, parts: List<String>): Any {
        val method = request.method.uppercase()
        return when {
            method == "GET" && parts.size == 1 -> list()
            method == "GET" && parts.size == 2 -> get(parts[1])
            else -> throw NoSuchElementException("No route for $method ${request.path}")
        }
    }

    fun list(): Any = createJsonResponse(200, buildJsonObject {
        putJsonArray("providers") {
            registry.listChatProviders().forEach { p ->
                add(buildJsonObject {
                    put("id", p.providerId)
                    put("name", p.displayName)
                })
            }
            ProviderRegistry.load(prefs).forEach { c ->
                add(buildJsonObject { put("id", JsonPrimitive(ProviderRegistry.customProviderId(c.id))) })
            }
        }
    }, json)

    fun get(id: String): Any {
        val provider = registry.findProvider(id) ?: throw NoSuchElementException("Unknown provider: $id")
        return createJsonResponse(200, buildJsonObject {
            put("id", provider.providerId)
            put("name", provider.displayName)
            putJsonArray("capabilities") { provider.capabilities.forEach { add(JsonPrimitive(it.name)) } }
        }, json)
    }
}

/** /api/extensions: the installed extensions' manifests (the extension store's folders with a manifest.json). */
class ExtensionRoutes(@JvmField val store: ExtensionStore, @JvmField val json: Json) {
    /** Read as the manifest scan does: "_" folders skipped, unreadable manifests left out, the folder name as id when none. */
    private suspend fun manifests(): List<ExtensionManifest> = withContext(Dispatchers.IO) {
        if (!Files.isDirectory(store.root)) return@withContext emptyList()
        Files.list(store.root).use { dirs ->
            dirs.iterator().asSequence().filter { Files.isDirectory(it) && !it.fileName.toString().startsWith("_") }.mapNotNull { dir ->
                val manifest = runCatching { store.json.decodeFromString(ExtensionManifest.serializer(), Files.readString(dir.resolve("manifest.json"))) }.getOrNull()
                manifest?.let { ExtensionManifest.withId(it, it.id.ifBlank { dir.fileName.toString() }) }
            }.sortedBy { it.id }.toList()
        }
    }

    suspend fun listExtensions(): Any {
        val manifests = manifests()
        return createJsonResponse(200, buildJsonObject { putJsonArray("extensions") { addAll(manifests, ExtensionManifest.serializer(), json) } }, json)
    }

    suspend fun getExtension(id: String): Any {
        val manifest = manifests().firstOrNull { it.id == id } ?: throw NoSuchElementException("Unknown extension: $id")
        return createJsonResponse(200, asObject(json.encodeToJsonElement(ExtensionManifest.serializer(), manifest)), json)
    }
}
