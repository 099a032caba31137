package app.ralbelix.preset

import app.ralbelix.core.model.GenerationPreset
import kotlinx.coroutines.flow.update
import presets.AppContainer
import app.ralbelix.creation.getLocalizedString

internal suspend fun presetSelectJob(container: AppContainer, preset: GenerationPreset) {
  val state = container.settingsDataStore
  state.update { it.copy(isLoading = true, errorMessage = null) }
  // The database write comes first, so the state shows only a preset that was saved. Adding to the
  // map replaces any earlier entry of the same kind.
  try { container.db.setActivePreset(preset.kind, preset.id); state.update { it.copy(activePresets = it.activePresets + (preset.kind to preset.id), isLoading = false, statusMessage = getLocalizedString("presetctl_selected", preset.name)) } }
  catch (e: Exception) { state.update { it.copy(isLoading = false, errorMessage = getLocalizedString("presetctl_select_failed", e.message)) } }
}
