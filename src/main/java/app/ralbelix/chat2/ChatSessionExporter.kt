/*
 * Gives script calls access to the open chat. saveSession rewrites its messages from a JSON array
 * and waits for the write, updateMessageField edits one message field, and exportSession
 * serializes the current state. Both constructors fill the same untyped fields, but the methods
 * cast them to the second constructor's types. So only an instance built with that second
 * constructor can run them.
 */
package app.ralbelix.chat2

import app.ralbelix.core.extension.ExtensionHost
import app.ralbelix.core.extension.RuntimeToken
import app.ralbelix.core.model.copy
import app.charactercard.AppPrefs
import app.ralbelix.icons.ArrowIcons

class ChatSessionExporter {
    /**
     * Fields are typed Any so that either constructor can fill them; each method casts back to the
     * type it needs.
     */
    val appPreferences: Any
    val repository: Any
    val accentFlow: Any
    val chatBubbleAlphaFlow: Any
    val chatFontSizeSpFlow: Any
    val interfaceStyleFlow: Any
    val appearanceFlow: Any?

    constructor(
        appPreferences: AppPrefs,
        themeModeFlow: kotlinx.coroutines.flow.MutableStateFlow<*>,
        themeAccentFlow: kotlinx.coroutines.flow.MutableStateFlow<*>,
        chatBubbleAlphaFlow: kotlinx.coroutines.flow.MutableStateFlow<*>,
        chatFontSizeSpFlow: kotlinx.coroutines.flow.MutableStateFlow<*>,
        interfaceStyleFlow: kotlinx.coroutines.flow.MutableStateFlow<*>,
        appearanceFlow: kotlinx.coroutines.flow.MutableStateFlow<*>?
    ) {
        this.appPreferences = appPreferences
        // themeModeFlow is stored in the field named repository.
        this.repository = themeModeFlow
        this.accentFlow = themeAccentFlow
        this.chatBubbleAlphaFlow = chatBubbleAlphaFlow
        this.chatFontSizeSpFlow = chatFontSizeSpFlow
        this.interfaceStyleFlow = interfaceStyleFlow
        this.appearanceFlow = appearanceFlow
    }

    constructor(
        stateProvider: StateProvider,
        repository: MemoryStrategy,
        extensionHost: ExtensionHost,
        eventHandler: ChatEventHandler,
        summaryCallback: SummaryCallback,
        errorHandler: ChatErrorHandler,
        stateListener: ChatStateListener
    ) {
        // The methods rely on this slot order: StateProvider, MemoryStrategy, ExtensionHost,
        // ChatEventHandler and SummaryCallback in the first five fields.
        this.appPreferences = stateProvider
        this.repository = repository
        this.accentFlow = extensionHost
        this.chatBubbleAlphaFlow = eventHandler
        this.chatFontSizeSpFlow = summaryCallback
        this.interfaceStyleFlow = errorHandler
        this.appearanceFlow = stateListener
    }

    suspend fun saveSession(options: kotlinx.serialization.json.JsonArray): Boolean {
        // With no open session, it returns false and writes nothing.
        val current = (appPreferences as StateProvider).currentState().currentSession ?: return false
        // Only the messages are rebuilt from options; the session's other fields are carried over
        // by copy.
        val session = current.copy(messages = ArrowIcons.updateMessages(current.messages, options))
        // The write is awaited, so a script's next write starts after this one is in the chat file.
        (repository as MemoryStrategy).replaceSession(current, session, chatFontSizeSpFlow as SummaryCallback)?.join()
        // If replaceSession returns null, nothing is awaited and true is still returned.
        return true
    }

    /** One field of message [index] of the open chat, saved (MessageFieldWriteTask); false when there is no such message. */
    suspend fun updateMessageField(index: Int, field: String, value: String): Boolean =
        MessageFieldUpdate((chatBubbleAlphaFlow as ChatEventHandler).viewModel)(index, field, value)

    fun exportSession(set: Set<String>): kotlinx.serialization.json.JsonObject {
        val state = (appPreferences as StateProvider).currentState()
        val token: RuntimeToken? = (repository as MemoryStrategy).runtimeToken
        // A missing runtime token is exported as id -1L.
        return SessionExport.toJson(state, token?.id ?: -1L, accentFlow as ExtensionHost, set, 8)
    }
}
