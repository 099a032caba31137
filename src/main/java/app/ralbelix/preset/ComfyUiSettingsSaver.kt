/*
 * Saves ComfyUI image settings from the settings screen state into the view model's settings
 * store, then reports the result through the view model's state flow. It runs as a suspend lambda
 * over a coroutine scope, and invoke just calls save. save sets isSaving first and clears it in
 * both the success update and the failure update.
 */
package app.ralbelix.preset

import app.ralbelix.core.provider.ComfyUiSettings
import app.ralbelix.core.provider.ProviderRegistry
import app.ralbelix.creation.getLocalizedString
import kotlinx.coroutines.flow.update
import app.settings.ui.ImageSettingsState

class ComfyUiSettingsSaver(private val store: PresetBrowserViewModel, private val uiState: ImageSettingsState, private val workflowJson: String, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = save()

    suspend fun save() {
        // Clearing errorMessage at the start stops an error from an earlier save from showing
        // while this save runs.
        store.state.update { it.copy(isSaving = true, errorMessage = null) }
        try {
            val url = uiState.comfyUiBaseUrl
            // A blank URL deletes the stored key instead of saving an empty value; a value such as
            // "  x  " is stored as "x".
            if (url.isBlank()) {
                store.settingsStore.remove("provider-comfyui-baseurl")
            } else {
                store.settingsStore.put("provider-comfyui-baseurl", url.trim())
            }
            val model = uiState.comfyUiModel
            if (model.isBlank()) {
                store.settingsStore.remove("provider-comfyui-model")
            } else {
                store.settingsStore.put("provider-comfyui-model", model.trim())
            }
            // Only the first field of the settings is replaced
            val settings = uiState.comfyUiSettings.let { ComfyUiSettings(workflowJson, it.negativePrompt, it.steps, it.cfgScale, it.width, it.height, it.sampler, it.scheduler, it.seed, it.denoise, it.clipSkip) }
            store.settingsStore.put(
                "provider-comfyui-settings",
                ProviderRegistry.json.encodeToString(@Suppress("UNCHECKED_CAST") (ComfyUiSettings.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<ComfyUiSettings>), settings)
            )
            // The settings just saved are written back into the view-model state, so the screen
            // shows what was stored.
            store.state.update {
                it.copy(isSaving = false, statusMessage = getLocalizedString("imgctl_comfy_saved"), comfyUiSettings = settings)
            }
        } catch (exception: Exception) {
            store.state.update {
                it.copy(isSaving = false, errorMessage = getLocalizedString("imgctl_comfy_save_failed", exception.message))
            }
        }
    }
}
