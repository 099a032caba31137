/*
 * Saves a variable snapshot to extension settings on the IO dispatcher, once any earlier save
 * awaited through completion has finished, then completes startResponses. On any failure it
 * records the error under the store's lock, which makes later kind 0 writes in ActionHandler
 * throw, and fails startResponses.
 */
package app.script

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

suspend fun GlobalVariablesSaveContinuation(
    completion: CompletableDeferred<Unit>?,
    jsonInput: GlobalVariableStore,
    responseClass: JsonObject,
    startResponses: CompletableDeferred<Unit>,
) {
    try {
        completion?.await()
        withContext(Dispatchers.IO) {
            ExtensionSettingsWriter(
                jsonInput.backend,
                "_tavern_helper_global_variables",
                responseClass,
            ).save()
        }
        startResponses.complete(Unit)
    } catch (t: Throwable) {
        synchronized(jsonInput.lock) {
            jsonInput.writeError = t
        }
        startResponses.completeExceptionally(t)
    }
}
