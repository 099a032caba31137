package app.repository

import app.prefs.PreferenceStore
import app.ralbelix.core.provider.CustomProviderConfig
import app.ralbelix.preset.ConfigFields
import app.ralbelix.core.provider.OpenAiCompatibilitySettings
import app.ralbelix.core.provider.ProviderConfig
import app.ralbelix.core.provider.ProviderRegistry
import app.ralbelix.creation.getLocalizedString
import app.settings.ui.ImageSettingsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * The chat-provider controller of the settings screen (SettingsViewModel.providerController; the
 * Kotlin jobs call it SettingsRepository): which provider is selected and what fills its form.
 * SettingsViewModel builds it with `new CharacterRepository(0)` and then assigns the fields.
 *
 * Storage, as the chat reads it back (ChatRepository.providerFor): the selection under
 * "provider-selected-id"; custom OpenAI-compatible configurations as a list in the preferences
 * (ProviderRegistry.load/save), selected as "custom:<id>"; a built-in provider's base URL and model
 * under "provider-<id>-baseurl" / "provider-<id>-model" and its key in the secret store under its id.
 */
class CharacterRepository(@JvmField val kind: Int) {
    lateinit var secretStore: PreferenceStore
    lateinit var providerRegistry: ProviderRegistry
    lateinit var settingsFlow: Json
    lateinit var scope: CoroutineScope
    lateinit var settingsState: MutableStateFlow<ImageSettingsState>

    val state: MutableStateFlow<ImageSettingsState> get() = settingsState
    val prefs: PreferenceStore get() = secretStore
    val json: Json get() = settingsFlow

    private fun customFor(providerId: String, configurations: List<CustomProviderConfig>): CustomProviderConfig? =
        if (ProviderRegistry.isCustom(providerId)) configurations.firstOrNull { it.id == ProviderRegistry.customIdOf(providerId) } else null

    /**
     * The form values of [providerId] (the first commit's ConfigFields: label, URL, key, model and advanced options): a
     * custom configuration's own fields, else the stored ones of the built-in provider.
     */
    fun setSelected(providerId: String, configurations: List<CustomProviderConfig>): ConfigFields {
        val custom = customFor(providerId, configurations)
        if (custom != null) return ConfigFields(custom.name, custom.baseUrl, custom.apiKey, custom.model, custom.advanced)
        return ConfigFields(
            describe(providerId, configurations),
            prefs.get("provider-$providerId-baseurl").orEmpty(),
            prefs.readSecret(providerId).orEmpty(),
            prefs.get("provider-$providerId-model").orEmpty(),
            OpenAiCompatibilitySettings(),
        )
    }

    /** The name shown for [providerId]: the custom configuration's name or the provider's display name. */
    fun describe(providerId: String, configurations: List<CustomProviderConfig>): String =
        customFor(providerId, configurations)?.name
            ?: providerRegistry.find(providerId)?.displayName
            ?: providerId

    /**
     * The runtime config of the form in [state]; fails when the extra headers or body are not JSON
     * objects (header values must be strings). The advanced options go along as options under their
     * field names for the generic adapter and custom configurations.
     */
    fun buildConfig(state: ImageSettingsState): ProviderConfig {
        val advanced = advancedOf(state)
        val headers = advanced.extraHeaders
        val id = state.selectedId
        val options = if (ProviderRegistry.hasAdvancedSettings(id)) {
            ProviderRegistry.json.encodeToJsonElement(OpenAiCompatibilitySettings.serializer(), advanced).jsonObject
        } else {
            JsonObject(emptyMap())
        }
        return ProviderConfig(
            if (ProviderRegistry.isCustom(id)) ProviderRegistry.OPENAI_COMPATIBLE else id,
            state.baseUrl.trim(),
            state.apiKey.trim().ifBlank { null },
            state.model.trim().ifBlank { null },
            headers,
            options,
        )
    }

    /** The form's advanced options with its extra headers and body JSON parsed in (failing as [buildConfig]). */
    fun advancedOf(state: ImageSettingsState): OpenAiCompatibilitySettings {
        val headers = parseObject(state.headersOverride).mapValues { (_, value) ->
            (value as? JsonPrimitive)?.takeIf { it.isString }?.content ?: invalid(null)
        }
        return state.requestOverrides.copy(extraHeaders = headers, extraBody = parseObject(state.bodyOverride))
    }

    private fun parseObject(text: String): JsonObject =
        if (text.isBlank()) JsonObject(emptyMap())
        else runCatching { json.parseToJsonElement(text).jsonObject }.getOrElse { invalid(it) }

    private fun invalid(cause: Throwable?): Nothing =
        throw IllegalArgumentException(getLocalizedString("provctl_advanced_config_invalid"), cause)
}
