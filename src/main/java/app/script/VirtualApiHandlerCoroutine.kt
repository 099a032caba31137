package app.script

import app.ralbelix.core.extension.VirtualApiRequest
import app.ralbelix.core.extension.VirtualApiResponse
import app.virtualapi.VirtualApiUtils
import java.util.NoSuchElementException

internal suspend fun SourceProgressContent.respond(request: VirtualApiRequest): VirtualApiResponse =
    try {
        handle(request)
    } catch (e: IllegalArgumentException) {
        VirtualApiUtils.errorResponse(400, e.message ?: "Bad request", json)
    } catch (e: NoSuchElementException) {
        VirtualApiUtils.errorResponse(404, e.message ?: "Not found", json)
    } catch (e: Exception) {
        VirtualApiUtils.errorResponse(500, e.message ?: "Internal server error", json)
    }
