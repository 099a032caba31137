package app.ralbelix.preset

import app.markup.Dispatcher
import app.prefs.PreferenceStore
import app.ralbelix.core.provider.NovelAiImageSettings
import app.ralbelix.core.provider.ProviderConfig
import app.ralbelix.core.provider.ProviderRegistry
import app.settings.ui.ImageSettingsState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

// Joins for the settings jobs: the Java screens build `new FooTask(editor, ..., null)` and launch
// it in the editor's scope; the bodies are the suspend functions in the files beside this one.

/** The settings editor the jobs run on is SettingsViewModel's Dispatcher (kinds 3 to 5). */
typealias PresetBrowserViewModel = Dispatcher

/** The secret store of SecretSaveTask is the app's PreferenceStore. */
typealias ChatRepository = PreferenceStore

/** Kotlin form of the static Dispatcher.sanitizeName(dispatcher, name). */
fun Dispatcher.sanitizeName(name: String): String = Dispatcher.sanitizeName(this, name)

/** The provider registry of the settings editor (kind 3 keeps it beside the secret store). */
private val Dispatcher.registry: ProviderRegistry
    get() = readyAsyncCalls as ProviderRegistry

/** ComfyUI connection test and checkpoint list (StateActionLambda case 12). */
class ComfyTestTask(private val editor: Dispatcher, private val config: ProviderConfig, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = editor.comfyTestTask(editor.registry, config)
}

/**
 * NovelAI status check (StateActionLambda case 10). The form's NovelAI settings go with the
 * config as the "novelai_settings" option, where NovelAiImageProvider.loadSettings reads them, so
 * the relay URL and status path being edited are the ones tested.
 */
class NovelAiTestTask(
    private val editor: Dispatcher,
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
    private val editor: Dispatcher,
    private val name: String,
    private val value: String,
    c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = editor.secretSaveTask(editor.settingsStore, name, value)
}
