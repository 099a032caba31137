/*
 * Deletes a preset by id from the preference store, then puts the store's fresh listing into the
 * state and posts a localized confirmation naming the id.
 */
package app.ralbelix.preset

import app.prefs.PreferenceStore
import app.ralbelix.creation.getLocalizedString
import kotlinx.coroutines.flow.update

internal class DeletePresetCoroutine(
    private val controller: PresetBrowserViewModel,
    private val presetId: String,
) {
    suspend operator fun invoke() {
        val state = controller.runningSyncCalls
        // Clearing error here removes any earlier failure message as soon as a new delete starts.
        state.update { it.copy(loading = true, error = null) }
        try {
            val repo = controller.readyAsyncCalls as PreferenceStore
            repo.deletePreset(presetId)
            val presets = repo.listPresets()
            state.update { it.copy(loading = false, secrets = presets, message = getLocalizedString("persctl_secret_deleted", presetId)) }
        } catch (e: Exception) {
            state.update { it.copy(loading = false, error = getLocalizedString("persctl_secret_delete_failed", e.message)) }
        }
    }
}
