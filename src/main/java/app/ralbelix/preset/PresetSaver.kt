/*
 * Saves an edited preset and refreshes the browser's list. save marks loading and stores the
 * preset. If this preset is the one currently selected for its category, it also updates that
 * preset's field. It then reloads all presets into state with a success message; any exception
 * clears loading and sets an error message instead.
 */
package app.ralbelix.preset

import app.ralbelix.creation.getLocalizedString
import app.charactercard.StorageFacade as ApiHolder
import app.charactercard.StorageFacade
import app.ralbelix.core.model.GenerationPreset
import kotlinx.coroutines.flow.update

class PresetSaver(
    private val repository: PresetBrowserViewModel,
    private val preset: GenerationPreset,
    c: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = save()

    suspend fun save() {
        repository.state.update { it.copy(isLoading = true, errorMessage = null) }
        try {
            val api = repository.context as ApiHolder
            (api as StorageFacade).savePreset(preset)

            // Only the preset currently selected for its category gets updatePresetField, so
            // saving any other preset leaves the selection as it was.
            val currentId = api.presetService.currentPresetId(preset.category)
            if (currentId == preset.id) {
                api.updatePresetField(preset.category, preset.id)
            }
            // Reloading after the save makes the list show the stored version rather than the one
            // held in memory.
            val presets = api.loadPresets()
            repository.state.update { it.copy(isLoading = false, presets = presets, successMessage = getLocalizedString("presetctl_saved", preset.name)) }
        } catch (e: Exception) {
            repository.state.update { it.copy(isLoading = false, errorMessage = getLocalizedString("presetctl_save_failed", e.message)) }
        }
    }
}
