/*
 * Checks and saves NovelAI image settings along with the matching API key, and reports progress
 * and the result through the view model's state flow. invoke calls save. isSaving is set at the
 * start and cleared in both the success update and the failure update.
 */
package app.ralbelix.preset

import app.ralbelix.core.provider.NovelAiImageSettings
import app.ralbelix.core.provider.ProviderRegistry
import app.ralbelix.creation.getLocalizedString
import kotlinx.coroutines.flow.update
import app.settings.ui.ImageSettingsState
import validation.validateSettings

class NovelAiSettingsSaver(private val store: PresetBrowserViewModel, private val uiState: ImageSettingsState, c: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = save()

    suspend fun save() {
        store.state.update { it.copy(isSaving = true, errorMessage = null) }
        try {
            val settings = uiState.novelAiSettings
            // This runs before anything is written, so if validateSettings throws, neither the key
            // nor the settings change and the catch reports the error.
            validateSettings(settings)
            // useRelay decides which key is handled: with relay on, only the relay key is written
            // or removed and the direct key is left alone, and the other way round.
            val key = (if (settings.useRelay) uiState.novelAiRelayApiKey else uiState.novelAiApiKey).trim()
            val prefKey = if (settings.useRelay) "provider-novelai-image-relay-apikey" else "provider-novelai-image-apikey"
            // A key that is blank after trimming deletes its stored entry instead of saving an
            // empty string.
            if (key.isBlank()) {
                store.settingsStore.remove(prefKey)
            } else {
                store.settingsStore.put(prefKey, key)
            }
            store.settingsStore.put(
                "provider-novelai-image-settings",
                ProviderRegistry.json.encodeToString(NovelAiImageSettings.serializer(), settings)
            )
            store.state.update { it.copy(isSaving = false, statusMessage = getLocalizedString("imgctl_novelai_saved")) }
        } catch (exception: Exception) {
            store.state.update {
                it.copy(isSaving = false, errorMessage = getLocalizedString("imgctl_novelai_save_failed", exception.message))
            }
        }
    }
}
