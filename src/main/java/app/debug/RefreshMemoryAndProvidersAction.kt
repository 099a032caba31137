/*
 * Reloads memory settings into two state cells and rebuilds two provider lists: one with only the
 * custom providers and one with the built-in chat providers followed by the custom ones.
 */
package app.debug

import androidx.compose.runtime.MutableState
import app.ralbelix.core.memory.MemorySettings
import app.ralbelix.core.memory.MemoryStore
import app.ralbelix.core.provider.ProviderRegistry
import main.AppPreferences

suspend fun refreshMemoryAndProvidersAction(
    memoryRepository: MemoryStore,
    profile: AppPreferences,
    memorySettingsState: MutableState<MemorySettings>,
    selectedMemory: MutableState<MemorySettings>,
    providersState: MutableState<List<Pair<String, String>>>,
    providerListState: MutableState<List<Pair<String, String>>>
) {
    memorySettingsState.value = memoryRepository.loadSettings()
    // Both cells end up holding the same loaded settings instance.
    selectedMemory.value = memorySettingsState.value
    // Each custom config read from the profile cache becomes a pair of providerLabel(id) and its
    // name.
    val customProviders = ProviderRegistry.loadProviderConfigs(profile.cache).map {
        ProviderRegistry.providerLabel(it.id) to it.name
    }
    val providers = profile.dataStore.listChatProviders().map { it.id() to it.name() } + customProviders
    providersState.value = providers
    // providerListState gets only the custom pairs, while providersState above holds built-in
    // first, then custom.
    providerListState.value = customProviders
}
