/*
 * Deletes a preset through the storage facade, reloads the preset list and reconciles the
 * per-category active-preset map held in the shared state flow. The preset is looked up in the
 * state before the delete call so that its category is known for the active-map update. Loading is
 * set first and cleared on both success and failure.
 */
package app.ralbelix.preset

import app.charactercard.StorageFacade
import app.ralbelix.creation.getLocalizedString
import preset.PresetService
import kotlinx.coroutines.flow.update

internal class DeleteMatchingPresetCoroutine(
    private val controller: PresetBrowserViewModel,
    private val presetId: String,
    private val scope: String?,
) {
    suspend operator fun invoke() {
        val state = controller.runningSyncCalls
        state.update { it.copy(loading = true, error = null) }
        try {
            val current = state.value
            // A null scope matches any category; otherwise the category must equal the backend
            // type mapped from that scope.
            val preset = current.presets.firstOrNull { it.id == presetId && (scope == null || it.category == PresetService.backendTypeFor(scope)) }
            val api = controller.context as StorageFacade
            api.deletePreset(presetId, scope)
            val presets = api.loadPresets()
            val categoryName = preset?.category?.name
            val updated = if (preset == null || categoryName == null) {
                state.value.activePresetId
            } else {
                // Take whatever the store now reports as active for the deleted preset's category
                val activeId = api.presetService.loadActiveName(preset.category)
                if (activeId == null) {
                    // No active name is left for the category, so its entry is dropped: for
                    // example, {a to x, b to y} minus b gives {a to x}.
                    state.value.activePresetId - categoryName
                } else {
                    state.value.activePresetId + (categoryName to activeId)
                }
            }
            state.update { it.copy(loading = false, presets = presets, message = getLocalizedString("presetctl_deleted"), activePresetId = updated) }
        } catch (e: Exception) {
            state.update { it.copy(loading = false, error = getLocalizedString("presetctl_delete_failed", e.message)) }
        }
    }
}
