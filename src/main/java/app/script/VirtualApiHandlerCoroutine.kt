/*
 * Turns exceptions from handle into error responses: IllegalArgumentException becomes 400,
 * NoSuchElementException 404, and any other Exception 500, each using the exception message or a
 * fixed fallback text.
 */
package app.script

import app.ralbelix.core.extension.VirtualApiRequest
import app.ralbelix.core.extension.VirtualApiResponse
import java.util.NoSuchElementException
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun LocalApiRouter.respond(request: VirtualApiRequest): VirtualApiResponse =
    try {
        handle(request)
    } catch (e: IllegalArgumentException) {
        createErrorResponse(400, e.message ?: "Bad request", json)
    } catch (e: NoSuchElementException) {
        createErrorResponse(404, e.message ?: "Not found", json)
    } catch (e: CancellationException) {
        // Rethrown so that cancellation propagates; it must come before the Exception catch, which
        // would otherwise turn it into a 500.
        throw e
    } catch (e: Exception) {
        createErrorResponse(500, e.message ?: "Internal server error", json)
    }
