package app.ralbelix.preset

import app.ralbelix.creation.getLocalizedString
import app.settings.ui.ImageSettingsState
import app.ralbelix.core.provider.ProviderConfig
import app.ralbelix.core.provider.ProviderRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Swap the NAI testing flag on and await the status check of the
 * provider from [ProviderRegistry.getProvider] on IO.
 *
 * The resulting status is stored only while the provider id, base URL
 * and password in the current state still match [baseState]; otherwise
 * the stored status is cleared.
 */
internal suspend fun PresetBrowserViewModel.novelAiTestTask(
    registry: ProviderRegistry,
    snapshot: ProviderConfig,
    baseState: ImageSettingsState
) {
    state.update {
        it.copy(errorMessage = null, novelAiStatus = null, novelAiTestInFlight = true)
    }
    try {
        val provider = registry.getProvider("novelai-image")
        val status =
            withContext(Dispatchers.IO) {
                provider.checkStatus(snapshot)
            }
        state.update {
            // Compared against the state current at this update. If provider, base URL or password
            // changed while the probe ran, the status describes other settings and is dropped.
            val sameProviderPad =
                baseState.imageProviderId == it.imageProviderId &&
                    baseState.baseUrl == it.baseUrl &&
                    baseState.novelAiPassword == it.novelAiPassword
            it.copy(
                novelAiStatus = if (sameProviderPad) status else null,
                novelAiTestInFlight = false
            )
        }
    } catch (e: Exception) {
        // The flag is cleared on failure too, or the test control would stay in progress.
        state.update {
            it.copy(
                errorMessage =
                    getLocalizedString("imgctl_novelai_test_failed", e.message),
                novelAiTestInFlight = false
            )
        }
    }
}
