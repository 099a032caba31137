package app.ralbelix.core.provider

import app.ralbelix.ollama.ChatProvider
import app.prefs.PreferenceStore
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * The providers TaskRunner kind 17 builds (one shared HTTP client), looked up by id, and the
 * static helpers the settings jobs call on the class: the custom OpenAI-compatible configurations
 * kept in the preferences, the id form a custom configuration is selected under, and the image
 * engine ids.
 */
class ProviderRegistry(val providers: List<ChatProvider>) {

    /** The provider with [id], or null. */
    fun find(id: String): ChatProvider? = providers.firstOrNull { it.providerId == id }

    /** As [find]; a custom configuration id ("custom:...") resolves to the generic adapter. */
    fun findProvider(id: String): ChatProvider? =
        find(id) ?: if (isCustom(id)) find(OPENAI_COMPATIBLE) else null

    /** As [findProvider], failing with a message naming the id when there is none. */
    fun getProvider(id: String): ChatProvider =
        findProvider(id) ?: throw IllegalArgumentException("Unknown provider: $id")

    fun listChatProviders(): List<ChatProvider> = providers

    companion object {
        const val OPENAI_COMPATIBLE = "openai-compatible"

        /** Preference key of the custom configurations (a JSON list of CustomProviderConfig). */
        const val CUSTOM_CONFIGS_KEY = "provider-custom-configs"

        private const val CUSTOM_PREFIX = "custom:"

        /** Java reads ProviderRegistry.INSTANCE before calling the static helpers; it holds no providers. */
        @JvmField
        val INSTANCE: ProviderRegistry = ProviderRegistry(emptyList())

        @JvmField
        val json: Json = Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
        }

        /** Engines the image settings can select. */
        @JvmField
        val imageEngineIds: Set<String> = setOf("comfyui", "novelai-image")

        @Suppress("UNCHECKED_CAST")
        private val configListSerializer = ListSerializer(CustomProviderConfig.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<CustomProviderConfig>)

        /** The custom configurations; an absent or unreadable list gives an empty one. */
        @JvmStatic
        fun load(prefs: PreferenceStore): List<CustomProviderConfig> {
            val raw = prefs.get(CUSTOM_CONFIGS_KEY) ?: return emptyList()
            return runCatching { json.decodeFromString(configListSerializer, raw) }.getOrDefault(emptyList())
        }

        @JvmStatic
        fun loadProviderConfigs(prefs: PreferenceStore): List<CustomProviderConfig> = load(prefs)

        @JvmStatic
        fun save(prefs: PreferenceStore, configs: List<CustomProviderConfig>) {
            prefs.put(CUSTOM_CONFIGS_KEY, json.encodeToString(configListSerializer, configs))
        }

        /** The id a custom configuration is selected under ("custom:" + its own id). */
        @JvmStatic
        fun id(rawId: String): String = if (rawId.startsWith(CUSTOM_PREFIX)) rawId else CUSTOM_PREFIX + rawId

        @JvmStatic
        fun customProviderId(rawId: String): String = id(rawId)

        /** The selection key shown for a configuration (the same custom id form). */
        @JvmStatic
        fun providerLabel(rawId: String): String = id(rawId)

        @JvmStatic
        fun isCustom(providerId: String): Boolean = providerId.startsWith(CUSTOM_PREFIX)

        @JvmStatic
        fun customIdOf(providerId: String): String = providerId.removePrefix(CUSTOM_PREFIX)

        /** The advanced OpenAI-compatible options apply to the generic adapter and custom configurations. */
        @JvmStatic
        fun hasAdvancedSettings(providerId: String): Boolean =
            providerId == OPENAI_COMPATIBLE || isCustom(providerId)

        /** The address a local engine listens on by default, for a blank base URL ("" for other ids). */
        @JvmStatic
        fun defaultBaseUrl(providerId: String): String = when (providerId) {
            "comfyui" -> "http://127.0.0.1:8188"
            else -> ""
        }

        /** A config for a status check of [type] at [baseUrl] with [apiKey]; no model, headers or options. */
        @JvmStatic
        fun configFor(type: String, baseUrl: String, apiKey: String?): ProviderConfig =
            ProviderConfig(type, baseUrl, apiKey, null, emptyMap<String, String>(), JsonObject(emptyMap()))
    }
}
