/*
 * Two suspend bodies that SettingsViewModel runs in its scope, both writing the one settings state
 * through the private state property, which casts settingsState to a MutableStateFlow of
 * ImageSettingsState. LoadSettingsContinuation reads the stored provider, preset, persona, secret,
 * language and image settings and writes them in one update. ObserveSettingsContinuation keeps
 * presets, personas and the appearance fields current as their sources emit. Every write goes
 * through update, so each change copies the latest state and keeps the fields it does not name.
 */
package app.settings.ui

import app.ralbelix.core.provider.ComfyUiSettings
import app.ralbelix.core.provider.NovelAiImageSettings
import app.ralbelix.core.provider.ProviderRegistry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.BackendType

// The two tasks SettingsViewModel starts in its scope once every field is assigned.

@Suppress("UNCHECKED_CAST")
private val SettingsViewModel.state: MutableStateFlow<ImageSettingsState>
    get() = settingsState as MutableStateFlow<ImageSettingsState>

/**
 * Keeps the settings state in step with what changes elsewhere: the appearance flows of the app
 * (theme mode, accent, bubble alpha, font size, interface style, handed in through themeSettings)
 * go into fields 16 to 20, and a preset or persona change announced by the storage reloads that list.
 */
class ObserveSettingsContinuation(private val viewModel: SettingsViewModel, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    // Does not return while its scope is active. The two launched children keep collecting, and
    // the combine collection below suspends this coroutine for as long as the theme flows, which
    // are MutableStateFlows, keep emitting. Cancelling the scope stops all three.
    override suspend fun invoke(scope: CoroutineScope) {
        val theme = viewModel.themeSettings
        val store = viewModel.dataStore
        scope.launch {
            // An emission is only a signal. Its value is ignored and the list is read again from
            // the store, so the state holds what loadPresets returns.
            store.presetCache.collect {
                val presets = store.loadPresets()
                viewModel.state.update { it.copy(presets = presets) }
            }
        }
        scope.launch {
            // Personas follow the same pattern in their own child, so each collection waits on its
            // own.
            store.personaCache.collect {
                val personas = store.loadPersonas()
                viewModel.state.update { it.copy(personas = personas) }
            }
        }
        // combine first emits once all five flows have a value, then on any change. It hands the
        // latest five together, so a single update writes every appearance field.
        combine(
            theme.themeModeFlow,
            theme.themeAccentFlow,
            theme.chatBubbleAlphaFlow,
            theme.chatFontSizeSpFlow,
            theme.interfaceStyleFlow,
        ) { mode, accent, alpha, size, style -> arrayOf(mode, accent, alpha, size, style) }
            .collect { (mode, accent, alpha, size, style) ->
                viewModel.state.update {
                    // A null keeps the field as it was. Alpha and size accept any Number: a Double
                    // 0.75 becomes 0.75f, a Long 18 becomes 18, and a non-number keeps the old
                    // value.
                    it.copy(
                        themeMode = mode ?: it.themeMode,
                        themeAccent = accent ?: it.themeAccent,
                        chatBubbleAlpha = (alpha as? Number)?.toFloat() ?: it.chatBubbleAlpha,
                        chatFontSizeSp = (size as? Number)?.toInt() ?: it.chatFontSizeSp,
                        interfaceStyle = style ?: it.interfaceStyle,
                    )
                }
            }
    }
}

/**
 * Fills the settings state once: the custom provider configurations and the selected provider's
 * form, the providers, the presets with the selected one of each category, the personas, the secret
 * ids, the language, the ComfyUI and NovelAI settings and the selected image engine. A failure
 * leaves the state as it was, with the message in errorMessage.
 */
class LoadSettingsContinuation(private val viewModel: SettingsViewModel, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The old error is cleared before any read. Both the success and the failure path below set
     * isLoading back to false.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        state.update { it.copy(isLoading = true, errorMessage = null) }
        try {
            val prefs = viewModel.secretStore
            val store = viewModel.dataStore
            val configurations = ProviderRegistry.load(prefs)
            // With no stored id the OpenAI-compatible entry is chosen. setSelected returns the
            // form values that are copied into the state below.
            val selectedId = prefs.get("provider-selected-id") ?: ProviderRegistry.OPENAI_COMPATIBLE
            val selection = viewModel.providerController.setSelected(selectedId, configurations)
            val json = ProviderRegistry.json
            val presets = store.loadPresets()
            // Types with no active preset stored are left out of the map rather than mapped to
            // null.
            val active = BackendType.entries.mapNotNull { type ->
                store.presetService.loadActiveName(type)?.let { type.name to it }
            }.toMap()
            val personas = store.loadPersonas()
            // JSON that fails to decode gives null instead of failing the load, and the state
            // keeps its current ComfyUI settings. NovelAI settings below follow the same rule.
            @Suppress("UNCHECKED_CAST")
            val comfy = prefs.get("provider-comfyui-settings")?.let {
                runCatching { json.decodeFromString(ComfyUiSettings.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<ComfyUiSettings>, it) }.getOrNull()
            }
            val novelAi = prefs.get("provider-novelai-image-settings")?.let {
                runCatching { json.decodeFromString(NovelAiImageSettings.serializer(), it) }.getOrNull()
            }
            // A missing or unknown id becomes comfyui, so this load writes no engine outside
            // imageEngineIds.
            val engine = prefs.get("image-engine-selected")?.takeIf { it in ProviderRegistry.imageEngineIds } ?: "comfyui"
            val language = viewModel.appPreferences.prefs.getString("language_tag", "").orEmpty()
            state.update {
                // headersOverride is the extra headers as a JSON object string of string values:
                // {X-Id=7} gives {"X-Id":"7"}. bodyOverride is extraBody encoded as it is.
                it.copy(
                    configurations = configurations,
                    selectedId = selectedId,
                    providers = viewModel.providerRegistry.listChatProviders(),
                    providerLabel = selection.customConfigName,
                    baseUrl = selection.baseUrl,
                    apiKey = selection.apiKey,
                    model = selection.model,
                    requestOverrides = selection.compatibility,
                    headersOverride = json.encodeToString(kotlinx.serialization.json.JsonObject.serializer(), kotlinx.serialization.json.JsonObject(selection.compatibility.extraHeaders.mapValues { (_, v) -> kotlinx.serialization.json.JsonPrimitive(v) })),
                    bodyOverride = json.encodeToString(kotlinx.serialization.json.JsonObject.serializer(), selection.compatibility.extraBody),
                    presets = presets,
                    activePresetId = active,
                    personas = personas,
                    secrets = prefs.listSecretIds(),
                    language = language,
                    comfyUiBaseUrl = prefs.get("provider-comfyui-baseurl").orEmpty(),
                    comfyUiModel = prefs.get("provider-comfyui-model").orEmpty(),
                    comfyUiSettings = comfy ?: it.comfyUiSettings,
                    imageProviderId = engine,
                    novelAiApiKey = prefs.get("provider-novelai-image-apikey").orEmpty(),
                    novelAiRelayApiKey = prefs.get("provider-novelai-image-relay-apikey").orEmpty(),
                    novelAiSettings = novelAi ?: it.novelAiSettings,
                    isLoading = false,
                )
            }
        } catch (e: Exception) {
            // Uses the message, or the exception's toString when the message is null.
            state.update { it.copy(isLoading = false, errorMessage = e.message ?: e.toString()) }
        }
    }
}
