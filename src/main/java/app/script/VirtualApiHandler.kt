/*
 * Routes one page request from an extension to its session. It first checks that the session's
 * token is still the active one for its extension id. It then answers 403 when the session
 * disallows the path, or otherwise passes a VirtualApiRequest to the session's invoke and sends
 * back the result. Storage GETs and POSTs to the listed world-info paths run under the session's
 * lock, which is taken before the token check.
 */
package app.script

import app.ralbelix.core.extension.VirtualApiRequest
import app.ralbelix.core.extension.VirtualApiResponse
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class VirtualApiHandler(
    private val method: String,
    private val path: String,
    private val grant: ExtensionSession,
    private val extension: app.ralbelix.core.extension.ExtensionHost,
    private val body: String,
    private val sessionId: String?,
) {
    suspend fun handle() {
        var isStorageJson = method.equals("GET", ignoreCase = true) &&
            ApiRouteRules.capabilityFor(path) == Capability.Storage
        // The query string is stripped before matching, so /api/worldinfo/get?x=1 counts as
        // listed, whereas capabilityFor above sees the full path.
        var containsKey = listOf("/api/ralbelix/worldbook", "/api/worldinfo/get",
            "/api/worldinfo/list"
        ).contains(path.substringBefore('?'))
        // Storage GETs and the listed POST lookups hold the grant's lock for the whole call.
        var needsLock = isStorageJson || (method.equals("POST", ignoreCase = true) && containsKey)
        if (needsLock) {
            grant.lock.acquire()
        }
        try {
            // A stale or missing token ends the call without any response: that load's page is
            // gone (respond would only reach a page whose token matches).
            if (extension.activeTokens[grant.id] == grant.token) {
                // The session's id and token travel as headers, and a blank body is passed as
                // null.
                var obj = VirtualApiRequest(
                    method,
                    path,
                    mapOf(
                        "X-Extension-Id" to grant.id,
                        "X-Capability-Token" to grant.token),
                    if (body.isBlank()) {
                        null
                    } else {
                        body
                    })
                // A disallowed path is answered 403, so the page's request doesn't wait forever.
                if (!grant.allows(path, sessionId)) {
                    grant.respond(sessionId, VirtualApiResponse(403, mapOf("Content-Type" to "application/json"),
                        extension.json.encodeToString(JsonObject.serializer(), buildJsonObject {
                            put("error", "Not allowed: $path")
                            put("status", 403)
                        })))
                } else {
                    var obj_1 = try {
                        // Any throwable from invoke becomes a 500 JSON reply carrying its message,
                        // or a fixed text when the message is null, so the page still gets an
                        // answer.
                        grant.invoke(obj)
                    } catch (e: Throwable) {
                        var str_1 = e.message
                        if (str_1 == null) {
                            str_1 = "Extension API call failed"
                        }
                        VirtualApiResponse(
                            500,
                            mapOf("Content-Type" to "application/json"),
                            extension.json.encodeToString(
                                JsonObject.serializer(),
                                buildJsonObject {
                                    put("error", str_1)
                                    put("status", 500)
                                })
                        )
                    }
                    grant.respond(sessionId, obj_1)
                }
            }
        } finally {
            // Released in finally and only when acquired above, so neither a token mismatch nor a
            // throwing respond leaves the lock held.
            if (needsLock) {
                grant.lock.release()
            }
        }
    }
}
