/*
 * Adds a blank custom provider configuration and selects it. State is marked loading, the saved
 * list is read from repository.prefs, extended and written back, and the selection key is stored.
 * The editor fields are then reset to match the empty entry; an exception instead clears loading
 * and sets an error.
 */
package app.ralbelix.preset

import app.ralbelix.core.provider.CustomProviderConfig
import app.ralbelix.core.provider.OpenAiCompatibilitySettings
import app.ralbelix.core.provider.ProviderRegistry
import kotlinx.coroutines.flow.update
import app.repository.CharacterRepository as SettingsRepository
import app.ralbelix.creation.getLocalizedString
import java.util.UUID

internal suspend fun createProviderJob(repository: SettingsRepository) {
  val state = repository.state
  state.update { it.copy(isLoading = true, errorMessage = null) }
  try {
    val existing = ProviderRegistry.load(repository.prefs)
    // Labels are numbered from the list size, so with two saved configurations the new one ends in
    // 3; only the UUID id is unique, not the label.
    val label = "自定义配置 ${existing.size + 1}"
    val id = "cust_${UUID.randomUUID()}"
    val configured = existing + CustomProviderConfig(id, label, "", "", "", OpenAiCompatibilitySettings())
    ProviderRegistry.save(repository.prefs, configured)
    val selectedId = ProviderRegistry.id(id)
    repository.prefs.put("provider-selected-id", selectedId)
    state.update { it.copy(statusMessage = getLocalizedString("provctl_created", label), configurations = configured, selectedId = selectedId, providerLabel = label, baseUrl = "", apiKey = "", model = "", requestOverrides = OpenAiCompatibilitySettings(), headersOverride = "{}", bodyOverride = "{}", isLoading = false) }
  } catch (e: Exception) { state.update { it.copy(isLoading = false, errorMessage = getLocalizedString("provctl_create_failed", e.message)) } }
}
