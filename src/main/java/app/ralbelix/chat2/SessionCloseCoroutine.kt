/*
 * Closes the current chat session while holding the session runtime mutex, so it cannot overlap
 * other holders of that lock. On success it clears every session-related field of the UI state and
 * dispatches chat_id_changed. On failure it stores a localized error message in the state instead.
 * The lock is released in every case.
 */
package app.ralbelix.chat2

import app.ralbelix.creation.getLocalizedString
import app.ralbelix.core.extension.ExtensionEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

suspend fun sessionCloseCoroutine(viewModel: ChatViewModel) {
    val mutex: Mutex = viewModel.sessionRuntime.mutex
    mutex.lock(null)
    try {
        viewModel.closeSession()
        val stateFlow: MutableStateFlow<ChatUiState> = viewModel.stateFlow
        // The compare-and-set loop rereads and retries when another writer changes the state in
        // between, so concurrent updates are not overwritten.
        do {
            val value = stateFlow.value
        } while (!stateFlow.compareAndSet(value, value.copy(chatId = null, sessionTitle = null, session = null, sessionModel = null, messages = emptyList(), streamingMessages = emptyList(), sessionEvents = emptyList())))

        val args = ArrayList<JsonElement>()
        // The payload has the form {"args":[...]} with a single string argument.
        for (arg in arrayOf("")) {
            args.add(ChatExtensionEvents.toJsonElement(arg))
        }
        val map = LinkedHashMap<String, JsonElement>()
        map["args"] = JsonArray(args)
        val json = JsonObject(map)
        viewModel.extensionHost.dispatch(ExtensionEvent("chat_id_changed", payload = json))
    } catch (e: Exception) {
        val stateFlow2: MutableStateFlow<ChatUiState> = viewModel.stateFlow
        do {
            val value2 = stateFlow2.value
        } while (!stateFlow2.compareAndSet(value2, value2.copy(errorMessage = getLocalizedString("chatvm_close_session_failed", e.message))))
    } finally {
        // Unlocking in finally also runs on cancellation, so the mutex is never left held.
        mutex.unlock(null)
    }
}
