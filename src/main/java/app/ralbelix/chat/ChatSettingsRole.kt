package app.ralbelix.chat

// The chat's settings role of StateHolder (StorageSettings.kt), apart because it reads the storage hub.

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The chat's settings role (kind 11): [StateHolder.first] the storage, [StateHolder.second] the settings, [StateHolder.third] the providers. */
fun StateHolder(dataStore: app.charactercard.StorageFacade, settings: app.prefs.PreferenceStore, registry: app.ralbelix.core.provider.ProviderRegistry) =
    StateHolder(dataStore, settings, registry, 11)

/** What the chat shows of the settings (ChatViewModel.refreshSettings). */
class ChatSettings(
    @JvmField val providerType: String,
    @JvmField val modelName: String?,
    @JvmField val availableModels: List<String>,
    @JvmField val persona: app.ralbelix.core.model.Persona?,
    @JvmField val personas: List<app.ralbelix.core.model.Persona>,
    @JvmField val enabledExtensions: Set<String>,
    @JvmField val presets: List<app.ralbelix.core.model.GenerationPreset>,
    @JvmField val promptSettings: app.ralbelix.core.model.PromptSettings?,
    /** The preset in use for the provider's category (else its first preset). */
    @JvmField val preset: app.ralbelix.core.model.GenerationPreset?,
    /** The world books in full, and the ids of those switched off for chats (the World tab's switches). */
    @JvmField val lorebooks: List<app.ralbelix.core.model.WorldBook>,
    @JvmField val disabledWorldIds: Set<String>,
) {
    val provider: String get() = providerType
    val model: String? get() = modelName
    val activeLorebookIds: Set<String> get() = lorebooks.map { it.id }.toSet() - disabledWorldIds
}

/**
 * The chat's settings (kind 11): the selected provider ("provider-selected-id"; an unknown one is
 * reset to openai-compatible so the next load does not retry it), its model, the personas (the
 * one of [personaId], else the first), the enabled extensions ("extensions-enabled", ids by
 * comma), the presets, the prompt settings and the world books.
 */
suspend fun StateHolder.loadSettings(personaId: String?): ChatSettings {
    val store = first as app.charactercard.StorageFacade
    val settings = second as app.prefs.PreferenceStore
    val registry = third as app.ralbelix.core.provider.ProviderRegistry
    val default = app.ralbelix.core.provider.ProviderRegistry.OPENAI_COMPATIBLE
    var providerId = settings.get("provider-selected-id") ?: default
    if (registry.providers.isNotEmpty() && registry.find(providerId) == null &&
        !app.ralbelix.core.provider.ProviderRegistry.isCustom(providerId)) {
        settings.put("provider-selected-id", default)
        providerId = default
    }
    val modelName = settings.get("provider-$providerId-model")
    val personas = store.loadPersonas()
    val persona = personas.firstOrNull { it.id == personaId } ?: personas.firstOrNull()
    val extensions = settings.get("extensions-enabled").orEmpty().split(',').filter { it.isNotBlank() }.toSet()
    val category = app.ralbelix.chat2.providerKindFor(providerId)
    val presets = store.loadPresets()
    val ofCategory = presets.filter { it.category == category }
    val activeId = store.presetService.loadActiveName(category)
    return ChatSettings(
        providerId, modelName, listOfNotNull(modelName), persona, personas, extensions, presets,
        withContext(Dispatchers.IO) { store.promptSettingsService.loadPromptSettings() },
        ofCategory.firstOrNull { it.id == activeId } ?: ofCategory.firstOrNull(),
        store.loadSettings(), store.worldBookRepository.loadIndex(),
    )
}

