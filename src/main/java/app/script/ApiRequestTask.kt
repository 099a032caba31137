/*
 * Sends one request from an extension session to the host's virtual API and hands the raw response
 * back to the suspended caller.
 */
package app.script

import app.ralbelix.core.extension.VirtualApiRequest
import app.ralbelix.core.extension.ExtensionHost as CoreExtensionHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun apiRequestTask(
    host: ExtensionSession,
    extension: CoreExtensionHost,
    method: String,
    path: String,
    payloadJson: String,
): Any? {
    // The session is started first; the request then runs on the IO dispatcher and carries no
    // headers.
    host.ensureStarted()
    val response = withContext(Dispatchers.IO) {
        extension.connection.request(
            VirtualApiRequest(
                method = method,
                path = path,
                headers = emptyMap(),
                body = payloadJson,
            ),
        )
    }
    return response
}
