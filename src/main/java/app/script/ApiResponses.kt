package app.script

import app.ralbelix.core.extension.VirtualApiRequest
import app.ralbelix.core.extension.VirtualApiResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// The response and body helpers the virtual-API routes share (api/WorldBookRoutes, app/routes).

private val JSON_HEADERS = mapOf("Content-Type" to "application/json")

/** A JSON object answer. */
fun createJsonResponse(status: Int, body: JsonObject, json: Json): VirtualApiResponse =
    VirtualApiResponse(status, JSON_HEADERS, json.encodeToString(JsonObject.serializer(), body))

/** A JSON array answer. */
fun createJsonArrayResponse(status: Int, body: JsonArray, json: Json): VirtualApiResponse =
    VirtualApiResponse(status, JSON_HEADERS, json.encodeToString(JsonArray.serializer(), body))

/** {"error": message, "status": status} with that status. */
fun createErrorResponse(status: Int, message: String, json: Json): VirtualApiResponse =
    createJsonResponse(status, buildJsonObject {
        put("error", message)
        put("status", status)
    }, json)

/** The request body as a JSON object; a missing, blank or non-object body is a bad request (400). */
fun parseRequestBody(request: VirtualApiRequest, json: Json): JsonObject {
    val body = request.body
    require(!body.isNullOrBlank()) { "Request body is required" }
    val element = runCatching { json.parseToJsonElement(body) }.getOrElse { throw IllegalArgumentException("Invalid JSON body", it) }
    return element as? JsonObject ?: throw IllegalArgumentException("Request body must be a JSON object")
}

/** A string field of a body; null when absent or not a primitive. */
fun getStringPrimitive(key: String, body: JsonObject): String? = (body[key] as? JsonPrimitive)?.takeIf { it !is kotlinx.serialization.json.JsonNull }?.content

/** An element wrapped so that every answer is an object: objects as they are, others under "data". */
fun asObject(element: JsonElement): JsonObject = element as? JsonObject ?: buildJsonObject { put("data", element) }
