package app.ralbelix.preset

import app.prefs.PreferenceStore
import app.ralbelix.core.provider.NovelAiImageSettings
import app.ralbelix.core.provider.ProviderConfig
import app.ralbelix.core.provider.ProviderRegistry
import app.settings.ui.ImageSettingsState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import app.repository.CharacterRepository as SettingsRepository

// Joins for the settings jobs: the Java screens build `new FooTask(editor, ..., null)` and launch
// it in the editor's scope; the bodies are the suspend functions in the files beside this one.

/** The secret store of SecretSaveTask is the app's PreferenceStore. */
typealias ChatRepository = PreferenceStore

/** The provider registry of the settings editor (kind 3 keeps it beside the secret store). */
private val PresetBrowserViewModel.registry: ProviderRegistry
    get() = readyAsyncCalls as ProviderRegistry

/** ComfyUI connection test and checkpoint list (StateActionLambda case 12). */
class ComfyTestTask(private val editor: PresetBrowserViewModel, private val config: ProviderConfig, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = editor.comfyTestTask(editor.registry, config)
}

/**
 * NovelAI status check (StateActionLambda case 10). The form's NovelAI settings go with the
 * config as the "novelai_settings" option, where NovelAiImageProvider.loadSettings reads them, so
 * the relay URL and status path being edited are the ones tested.
 */
class NovelAiTestTask(
    private val editor: PresetBrowserViewModel,
    private val config: ProviderConfig,
    private val baseState: ImageSettingsState,
    c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = ProviderRegistry.json.encodeToJsonElement(NovelAiImageSettings.serializer(), baseState.novelAiSettings)
        val options = JsonObject(config.options + ("novelai_settings" to settings))
        val withSettings = ProviderConfig(config.providerType, config.baseUrl, config.apiKey, config.model, config.headers, options)
        editor.novelAiTestTask(editor.registry, withSettings, baseState)
    }
}

/** Stores one secret and re-lists the ids (PresetEditCallbacks case 2). */
class SecretSaveTask(
    private val editor: PresetBrowserViewModel,
    private val name: String,
    private val value: String,
    c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = editor.secretSaveTask(editor.settingsStore, name, value)
}

/** New custom provider configuration (DeferredActionTask case 15). */
class CreateProviderJob(private val repository: SettingsRepository, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = createProviderJob(repository)
}

/** Deletes a custom provider configuration (SelectSettingAction, default branch). */
class DeleteProviderJob(private val repository: SettingsRepository, private val providerId: String, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteProviderJob(repository, providerId)
}

/** The provider switch as app.script.ActionHandler runs it inside launch; [persist] saves the selection. */
@Suppress("FunctionName")
suspend fun SwitchProviderJob(repository: SettingsRepository, providerId: String, persist: Boolean) =
    switchProviderJob(repository, providerId, persist)
