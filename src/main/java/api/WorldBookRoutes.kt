/*
 * Answers world-book requests with JSON responses. Storage goes through the shared StorageFacade
 * and encoding through the injected codec. Some handlers parse a VirtualApiRequest body; others
 * take a plain id or name string. Each returns whatever the createJsonResponse,
 * createJsonArrayResponse or createErrorResponse helpers build, with status 200 on success.
 * getWorldBookByName resolves its input to an id, then hands off to getWorldBook.
 */
package api

import app.script.createErrorResponse
import app.script.createJsonArrayResponse
import app.script.createJsonResponse
import app.script.getStringPrimitive
import app.script.parseRequestBody
import app.charactercard.StorageFacade
import app.ralbelix.core.extension.VirtualApiRequest
import app.ralbelix.core.model.WorldBook
import kotlinx.serialization.json.Json as JsonCodec
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class WorldBookRoutes(
    val store: StorageFacade,
    val json: JsonCodec,
) {
    suspend fun listWorldBookSummaries(): Any = createJsonArrayResponse(
        200,
        buildJsonArray {
            store.loadSettings().forEach { book ->
                add(buildJsonObject {
                    put("file_id", book.id)
                    put("name", book.name)
                    // A missing or non-object "extensions" value becomes an empty object, so every
                    // summary carries all three keys.
                    put("extensions", book.raw["extensions"] as? JsonObject ?: buildJsonObject { })
                })
            }
        },
        json,
    )

    suspend fun saveWorldBook(request: VirtualApiRequest): Any {
        // A null body throws IllegalArgumentException instead of producing a 400 response, and
        // malformed JSON fails in the decode below.
        val body = requireNotNull(request.body) { "Request body is required" }
        val book = json.decodeFromString(WorldBook.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<WorldBook>, body)
        store.saveWorldBook(book)
        return createJsonResponse(200, buildJsonObject { put("ok", true) }, json)
    }

    suspend fun deleteWorldBooks(request: VirtualApiRequest): Any {
        val body = parseRequestBody(request, json)
        // Non-primitive elements are dropped and duplicates collapse into the set, so ["a", 1, {},
        // "a"] yields {"a", "1"}. Only a missing or non-array "ids" gives 400; an empty array
        // still reaches the store.
        val ids = (body["ids"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content }?.toSet()
            ?: return createErrorResponse(400, "Missing ids array", json)
        store.deleteWorldBooks(ids)
        return createJsonResponse(200, buildJsonObject { put("ok", true) }, json)
    }

    suspend fun getWorldBookByName(request: VirtualApiRequest): Any {
        val body = parseRequestBody(request, json)
        val name = getStringPrimitive("name", body)
            ?: return createErrorResponse(400, "Missing worldbook name", json)
        // The input may equal either a name or an id, and the first book in store order that
        // matches either wins.
        val entry = store.loadWorldBooks().firstOrNull { it.name == name || it.id == name }
            ?: return createErrorResponse(404, "Unknown worldbook: $name", json)
        // The matched entry's id is passed on, so the response body comes from getWorldBook.
        return getWorldBook(entry.id)
    }

    suspend fun getWorldBook(bookId: String): Any {
        val element = json.encodeToJsonElement(WorldBook.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<WorldBook>, store.loadCharacterPrompt(bookId))
        // An encoding that is not a JSON object is wrapped under "data".
        return createJsonResponse(
            200,
            (element as? JsonObject) ?: buildJsonObject { put("data", element) },
            json,
        )
    }

    suspend fun listWorlds(): Any {
        val books = store.loadSettings()
        return createJsonResponse(
            200,
            buildJsonObject {
                putJsonArray("worlds") {
                    // Only names are emitted, in store order, and repeated names appear
                    // repeatedly.
                    books.forEach { book -> add(JsonPrimitive(book.name)) }
                }
            },
            json,
        )
    }

    suspend fun removeWorldBook(name: String): Any {
        // The response reports ok without checking whether a book with this name existed.
        store.deleteWorldBook(name)
        return createJsonResponse(
            200,
            buildJsonObject {
                put("ok", true)
            },
            json,
        )
    }

}
