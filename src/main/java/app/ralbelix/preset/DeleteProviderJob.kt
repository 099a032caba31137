/*
 * Removes one custom provider configuration by id and saves the shortened list. Whether the
 * deleted entry was the selected one is read from state before the write. If it was, a replacement
 * is chosen, stored under the selection key, loaded through setSelected and copied into the editor
 * fields; otherwise only the list in state changes.
 */
package app.ralbelix.preset

import app.ralbelix.core.provider.ProviderRegistry
import kotlinx.coroutines.flow.update
import kotlinx.serialization.encodeToString
import app.repository.CharacterRepository as SettingsRepository
import app.ralbelix.creation.getLocalizedString

internal suspend fun deleteProviderJob(repository: SettingsRepository, providerId: String) {
  val state = repository.state
  state.update { it.copy(isLoading = true, errorMessage = null) }
  try {
    // State holds the registry form of the id, so providerId goes through ProviderRegistry.id
    // before this comparison, while the filter below matches raw ids.
    val deletingSelected = state.value.selectedId == ProviderRegistry.id(providerId)
    val existing = ProviderRegistry.load(repository.prefs)
    val remaining = existing.filter { it.id != providerId }
    ProviderRegistry.save(repository.prefs, remaining)
    if (deletingSelected) {
      // Fall back to the first remaining configuration, or the generic adapter.
      val next = remaining.firstOrNull()?.let { ProviderRegistry.id(it.id) } ?: "openai-compatible"
      repository.prefs.put("provider-selected-id", next)
      val snapshot = repository.setSelected(next, remaining)
      // Header and body overrides are shown as JSON text encoded with repository.json, the same
      // form switchProviderJob produces.
      state.update { it.copy(selectedId = next, configurations = remaining, providerLabel = snapshot.label, baseUrl = snapshot.baseUrl, apiKey = snapshot.apiKey, model = snapshot.model, requestOverrides = snapshot.requestConfig, headersOverride = repository.json.encodeToString(snapshot.requestConfig.extraHeaders), bodyOverride = repository.json.encodeToString(snapshot.requestConfig.extraBody), isLoading = false, statusMessage = getLocalizedString("provctl_deleted")) }
    } else {
      // The editor fields are left alone because the selected configuration is unchanged.
      state.update { it.copy(configurations = remaining, isLoading = false, statusMessage = getLocalizedString("provctl_deleted")) }
    }
  } catch (e: Exception) { state.update { it.copy(isLoading = false, errorMessage = getLocalizedString("provctl_delete_failed", e.message)) } }
}
