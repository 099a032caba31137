package app.ralbelix.preset

import app.ralbelix.creation.getLocalizedString
import app.settings.ui.ImageSettingsState
import app.ralbelix.core.provider.ProviderConfig
import app.ralbelix.core.provider.ProviderRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Swap the state to testing progress, await [ProviderRegistry.getProvider]'s
 * status check on IO, and best-effort resolve the model list for a drop-down.
 *
 * Failure of the model-list section is independent of status: the
 * drop-down simply stays empty in that case.
 *
 * Failure of the status section lands a localized message in
 * [ImageSettingsState.errorMessage] — the raw exception text
 * threads through the imgctl_comfy_test_failed string.
 */
internal suspend fun PresetBrowserViewModel.comfyTestTask(
    registry: ProviderRegistry,
    snapshot: ProviderConfig
) {
    // Clearing the old status and error first keeps a previous run's result from showing next to
    // the new in-progress flag.
    state.update {
        it.copy(errorMessage = null, comfyStatus = null, comfyTestInFlight = true)
    }
    try {
        val provider = registry.getProvider("comfyui")
        val status =
            withContext(Dispatchers.IO) {
                provider.checkStatus(snapshot)
            }
        val modelIds =
            if (!status.available) {
                emptyList()
            } else {
                // The status probe has already landed — leave the
                // drop-down empty rather than flipping the whole
                // strip to an error view.
                runCatching {
                    withContext(Dispatchers.IO) {
                        provider.listModels(snapshot)
                    }
                }.getOrDefault(emptyList()).map { it.id }
            }
        state.update {
            it.copy(
                comfyStatus = status,
                comfyTestInFlight = false,
                comfyAvailableModels = modelIds
            )
        }
    } catch (e: Exception) {
        // Only getProvider or checkStatus failures land here. comfyStatus stays null from the
        // opening update and the model list keeps its previous value.
        state.update {
            it.copy(
                errorMessage = getLocalizedString("imgctl_comfy_test_failed", e.message),
                comfyTestInFlight = false
            )
        }
    }
}
