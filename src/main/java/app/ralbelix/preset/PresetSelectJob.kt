package app.ralbelix.preset

import app.ralbelix.core.model.GenerationPreset
import kotlinx.coroutines.flow.update
import app.charactercard.StorageFacade
import app.ralbelix.creation.getLocalizedString

internal suspend fun presetSelectJob(container: PresetBrowserViewModel, preset: GenerationPreset) {
  val state = container.state
  state.update { it.copy(isLoading = true, errorMessage = null) }
  // The preset-selection write comes first, so the state shows only a preset that was saved. Adding to the
  // map replaces any earlier entry of the same kind.
  try { (container.context as StorageFacade).presetService.markPresetInUse(preset.category, preset.id); state.update { it.copy(activePresets = it.activePresets + (preset.category.name to preset.id), isLoading = false, statusMessage = getLocalizedString("presetctl_selected", preset.name)) } }
  catch (e: Exception) { state.update { it.copy(isLoading = false, errorMessage = getLocalizedString("presetctl_select_failed", e.message)) } }
}
