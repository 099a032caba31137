package app.ralbelix.preset

import app.charactercard.StorageFacade
import app.prefs.PreferenceStore
import app.ralbelix.core.provider.ProviderRegistry
import app.settings.ui.ImageSettingsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

/**
 * The three settings editors of SettingsViewModel (in the first commit kinds 3 to 5 of the merged
 * app.markup.Dispatcher, whose field names the jobs still use): each shares the view model's
 * [state] and [scope].
 * - kind 3, settingsEditor: [context] = the secret/preference store, [readyAsyncCalls] = the
 *   provider registry (image engine choice, ComfyUI and NovelAI tests and saves);
 * - kind 4, novelAiEditor: [context] = the storage facade, [readyAsyncCalls] = the secret store
 *   (secrets, personas);
 * - kind 5, comfyUiEditor: [context] = the storage facade, [readyAsyncCalls] = the settings Json
 *   (presets).
 */
class PresetBrowserViewModel private constructor(
    @JvmField val kind: Int,
    @JvmField val context: Any,
    @JvmField val readyAsyncCalls: Any,
    @JvmField val scope: CoroutineScope,
    @JvmField val state: MutableStateFlow<ImageSettingsState>,
    private val preferences: PreferenceStore?,
) {
    constructor(secretStore: PreferenceStore, providerRegistry: ProviderRegistry, scope: CoroutineScope, state: MutableStateFlow<ImageSettingsState>) :
        this(3, secretStore, providerRegistry, scope, state, secretStore)

    constructor(dataStore: StorageFacade, secretStore: PreferenceStore, scope: CoroutineScope, state: MutableStateFlow<ImageSettingsState>) :
        this(4, dataStore, secretStore, scope, state, secretStore)

    constructor(dataStore: StorageFacade, json: Json, scope: CoroutineScope, state: MutableStateFlow<ImageSettingsState>) :
        this(5, dataStore, json, scope, state, null)

    /** The Dispatcher names of [scope] and [state]. */
    @JvmField val runningAsyncCalls: CoroutineScope = scope
    @JvmField val runningSyncCalls: MutableStateFlow<ImageSettingsState> = state

    /** The preferences the editor writes (kinds 3 and 4); the preset editor (kind 5) has none. */
    val settingsStore: PreferenceStore
        get() = preferences ?: throw IllegalStateException("settings editor kind $kind has no preference store")

    /** A preset id from a name: trimmed, path and reserved characters replaced by "_"; blank gives "preset". */
    fun sanitizeName(name: String): String {
        val replaced = name.trim().replace(Regex("[\\\\/:*?\"<>|]"), "_")
        return if (replaced.isBlank()) "preset" else replaced
    }
}
