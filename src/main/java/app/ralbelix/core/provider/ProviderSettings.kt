package app.ralbelix.core.provider

import app.prefs.PreferenceStore
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The provider settings as the scene summary reads them: which image engines are set up (ComfyUI
 * by its base URL, NovelAI by its API key or relay key), the one selected ("image-engine-selected",
 * else the first set up one, else ""), and the configuration of a chat provider by id (custom
 * providers from "provider-custom-configs", the others from "provider-<id>-baseurl/-model" and the
 * secret of the id).
 */
object ProviderSettings {
    @JvmStatic
    fun configuredProviderIds(prefs: PreferenceStore): Set<String> =
        ProviderRegistry.imageEngineIds.filter { isConfigured(prefs, it) }.toSet()

    private fun isConfigured(prefs: PreferenceStore, engineId: String): Boolean = when (engineId) {
        "comfyui" -> !prefs.get("provider-comfyui-baseurl").isNullOrBlank()
        else -> !prefs.readSecret(engineId).isNullOrBlank() || !prefs.get("provider-$engineId-relay-apikey").isNullOrBlank()
    }

    @JvmStatic
    fun resolveActiveProvider(prefs: PreferenceStore, configured: Set<String>): String =
        prefs.get("image-engine-selected")?.takeIf { it in configured } ?: configured.firstOrNull() ?: ""

    @JvmStatic
    fun loadConfig(prefs: PreferenceStore, providerId: String): ProviderConfig {
        val custom = if (ProviderRegistry.isCustom(providerId)) {
            ProviderRegistry.load(prefs).firstOrNull { it.id == ProviderRegistry.customIdOf(providerId) }
        } else null
        return if (custom != null) {
            ProviderConfig(
                ProviderRegistry.OPENAI_COMPATIBLE, custom.baseUrl, custom.apiKey.ifBlank { null },
                custom.model.ifBlank { null }, custom.advanced.extraHeaders, ProviderRegistry.json.encodeToJsonElement(OpenAiCompatibilitySettings.serializer(), custom.advanced).jsonObject,
            )
        } else {
            ProviderConfig(
                providerId, prefs.get("provider-$providerId-baseurl").orEmpty(), prefs.readSecret(providerId),
                prefs.get("provider-$providerId-model"), emptyMap<String, String>(), JsonObject(emptyMap()),
            )
        }
    }
}
