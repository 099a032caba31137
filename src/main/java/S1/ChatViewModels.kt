package S1

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.charactercard.StorageFacade
import app.instruct.ExtensionStorage
import app.prefs.PreferenceStore
import app.ralbelix.core.extension.ExtensionHost
import app.ralbelix.core.provider.ProviderRegistry
import app.script.ForwardingEventDispatcher
import app.script.PermissionStore

/** AppRoot's name for the chat view model (app.ralbelix.chat2). */
typealias ChatViewModel = app.ralbelix.chat2.ChatViewModel

/**
 * Builds the chat view model from the app graph as AppRoot hands it over: the storage, the
 * providers, the prompt builder (ExtensionStorage, a PromptEngine), the settings (provider
 * selection, base URLs, API keys), the extension host, the script permissions and the script
 * event dispatcher (when the runtime has one).
 */
class ChatViewModelFactory(
    private val repository: StorageFacade,
    private val providers: ProviderRegistry,
    private val characters: ExtensionStorage,
    private val chats: PreferenceStore,
    private val extensions: ExtensionHost,
    private val scripts: PermissionStore,
    private val permissions: Any?,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(ChatViewModel::class.java)) { "unknown view model $modelClass" }
        val model = ChatViewModel(repository, chats, characters, providers, extensions, scripts, permissions as? ForwardingEventDispatcher)
        return modelClass.cast(model)!!
    }
}
