package app.routes

import app.charactercard.StorageFacade
import app.prefs.PreferenceStore
import app.ralbelix.core.extension.VirtualApiRequest
import app.ralbelix.core.model.CharacterCard
import app.ralbelix.core.model.CharacterSummary
import app.ralbelix.core.model.ChatSession
import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.core.provider.ProviderRegistry
import app.script.asObject
import app.script.createJsonResponse
import app.script.parseRequestBody
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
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
}

/** /api/chats: one chat session by id, saving one. */
class ChatRoutes(@JvmField val store: StorageFacade, @JvmField val json: Json) {
    suspend fun get(id: String): Any {
        val chat = runCatching { store.loadChat(id) }.getOrNull() as? ChatSession
            ?: throw NoSuchElementException("Unknown chat: $id")
        return createJsonResponse(200, asObject(json.encodeToJsonElement(chatSerializer, chat)), json)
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
