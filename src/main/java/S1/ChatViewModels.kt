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

/** AppRoot's remembered defaults (mutableStateOf false/null, mutableIntStateOf 0, the no-op callback) by index. */
typealias DefaultFactories = app.ralbelix.chat2.DeferredProvider

/** Closes the guide AppRoot shows (ActionDispatcher 7: clears the notice kind, records the guide as seen). */
@Suppress("FunctionName")
fun NoticeCloseLambda(noticeKind: N.a0_2, kind: Any?, container: Any?, versionName: Any?, id: Int) =
    app.ralbelix.chat2.ActionDispatcher(noticeKind as androidx.compose.runtime.MutableState<*>, kind, container, versionName, id)

/** The texts of AppRoot's group-notice dialog (SettingsContent variant 5). */
@Suppress("FunctionName")
fun DialogTextLambdas(container: Any?, notice: N.a0_2, mainSection: Any?, navController: Any?, variant: Int) =
    app.ralbelix.chat2.SettingsContent(container, notice as runtime.MutableState, mainSection, navController, variant)

/** The texts of AppRoot's reminder dialog (the group number copied through the clipboard manager). */
@Suppress("FunctionName")
fun DialogTextLambdas(uriHandler: Any?, context: android.content.Context, container: main.AppPreferences, reminder: N.a0_2) =
    app.ralbelix.chat2.SettingsContent(uriHandler as platform.UiController, context, container, reminder as runtime.MutableState)

/** The texts of AppRoot's update dialog (version, notes, download through the update view model). */
@Suppress("FunctionName")
fun DialogTextLambdas(dismissedVersion: N.a0_2, update: Any?, updateViewModel: Any?, context: android.content.Context) =
    app.ralbelix.chat2.SettingsContent(dismissedVersion as runtime.MutableState, update as app.update.UpdateInfo, updateViewModel as app.update.UpdateChecker, context)

/** Confirm action of the backup dialogs: launches the picker and hides the dialog (ExportLauncherAction 1 export, 2 import). */
@Suppress("FunctionName")
fun LaunchLambdas(launcher: c.h_2, dialogVisible: N.a0_2, id: Int) =
    app.ralbelix.chat2.ExportLauncherAction(launcher as activity.ResultLauncher, dialogVisible as androidx.compose.runtime.MutableState<*>, id)

/** The persona editor's save (MultiActionFunction with the settings view model) and WorldBookEditorScreen's restart (kind 10). */
@Suppress("FunctionName")
fun CallbackLambdas(viewModel: app.settings.ui.SettingsViewModel, editingPersona: N.a0_2, showPersonaEditor: N.a0_2) =
    app.ralbelix.chat2.MultiActionFunction(viewModel, editingPersona, showPersonaEditor)

@Suppress("FunctionName")
fun CallbackLambdas(viewModel: Any?, onBack: Any?, modifier: Any?, changed: Int, kind: Int) =
    app.ralbelix.chat2.MultiActionFunction(viewModel, onBack, modifier, changed, kind)
