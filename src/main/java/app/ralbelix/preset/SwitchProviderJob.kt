/*
 * Loads one provider's settings into the editor state and can also make it the stored selection.
 * The selected id in state changes first. The saved list is then read, and setSelected returns a
 * snapshot whose values fill the fields. The choice is written to prefs and a switch message shown
 * only when selectAfterLoad is true.
 */
package app.ralbelix.preset

import app.ralbelix.core.provider.ProviderRegistry
import kotlinx.coroutines.flow.update
import kotlinx.serialization.encodeToString
import app.repository.CharacterRepository as SettingsRepository
import app.ralbelix.creation.getLocalizedString

internal suspend fun switchProviderJob(repository: SettingsRepository, providerId: String, selectAfterLoad: Boolean) {
  val state = repository.state
  // If loading then fails, selectedId keeps the new id while the other fields keep the previous
  // provider's values.
  state.update { it.copy(selectedId = providerId, isLoading = true) }
  try {
    val configurations = ProviderRegistry.load(repository.prefs)
    val snapshot = repository.setSelected(providerId, configurations)
    // With selectAfterLoad false the settings are only shown, and the stored selection stays as it
    // was.
    if (selectAfterLoad) repository.prefs.put("provider-selected-id", providerId)
    state.update {
      it.copy(baseUrl = snapshot.baseUrl, model = snapshot.model, apiKey = snapshot.apiKey, requestOverrides = snapshot.requestConfig, providerLabel = snapshot.label, configurations = configurations, headersOverride = repository.json.encodeToString(snapshot.requestConfig.extraHeaders), bodyOverride = repository.json.encodeToString(snapshot.requestConfig.extraBody), isLoading = false, statusMessage = if (selectAfterLoad) getLocalizedString("provctl_switched_to", repository.describe(providerId, configurations)) else it.statusMessage)
    }
  } catch (e: Exception) { state.update { it.copy(isLoading = false, errorMessage = getLocalizedString("provctl_load_failed", e.message)) } }
}
