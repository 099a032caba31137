/*
 * Saves a copy of a generation preset under a sanitized id and rejects the save when the current
 * state already holds a preset with the same category and id. It can be called directly or passed
 * as a suspend lambda taking a CoroutineScope, which it ignores. After a save it reloads all
 * presets into the state flow. The duplicate rejection and storage failures both end in the same
 * localized error.
 */
package app.ralbelix.preset

import app.charactercard.StorageFacade
import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.creation.getLocalizedString
import kotlinx.coroutines.flow.update

internal class SaveAsPresetCoroutine(
    private val controller: PresetBrowserViewModel,
    private val presetName: String,
    private val preset: GenerationPreset,
    c: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val state = controller.runningSyncCalls
        state.update { it.copy(loading = true, error = null) }
        try {
            val sanitized = controller.sanitizeName(presetName)
            val existing = state.value.presets
            if (existing.any { it.category == preset.category && it.id == sanitized }) {
                throw IllegalArgumentException(getLocalizedString("presetctl_duplicate_id", sanitized))
            }
            val api = controller.context as StorageFacade
            // The id takes the sanitized form, while the display name keeps the user's text with
            // only surrounding whitespace trimmed.
            val copy = preset.copy(id = sanitized, name = presetName.trim())
            api.savePreset(copy)
            val presets = api.loadPresets()
            state.update { it.copy(loading = false, presets = presets, message = getLocalizedString("presetctl_saved_as", presetName.trim())) }
        } catch (e: Exception) {
            state.update { it.copy(loading = false, error = getLocalizedString("presetctl_save_as_failed", e.message)) }
        }
    }
}
