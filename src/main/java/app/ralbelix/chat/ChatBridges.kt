package app.ralbelix.chat

import app.ralbelix.chat2.ChatUiState
import app.ralbelix.chat2.MemoryStrategy
import app.ralbelix.chat2.chatStateJson
import kotlinx.serialization.json.JsonObject

/**
 * The prompt side of the extension host (ExtensionHost.promptBridge): the prompt a page sees is the
 * open chat's shown messages, one "name: text" line each; [onEvent] shows a notice a page reports.
 */
class PromptBridge(
    @JvmField val stateProvider: app.ralbelix.chat2.StateProvider,
    @JvmField val runtime: MemoryStrategy,
    @JvmField val onEvent: (Any?) -> Unit,
) {
    fun prompt(): String =
        stateProvider.currentState().messages.filter { !it.isHidden }.joinToString("\n") { it.name + ": " + it.content }

    fun stateJson(): JsonObject = chatStateJson(stateProvider.currentState())

    fun report(value: Any?) = onEvent(value)
}
