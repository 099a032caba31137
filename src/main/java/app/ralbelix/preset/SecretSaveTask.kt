package app.ralbelix.preset

import app.ralbelix.creation.getLocalizedString
import app.settings.ui.ImageSettingsState
import kotlinx.coroutines.flow.update

/**
 * Persist one provider secret value via
 * [ChatRepository.saveSecret]. The save is followed by a single
 * [ChatRepository.listSecretIds] round-trip to refresh
 * [ImageSettingsState.secretIds] in the same coroutine.
 */
internal suspend fun PresetBrowserViewModel.secretSaveTask(
    repository: ChatRepository,
    providerId: String,
    secretValue: String
) {
    state.update { it.copy(busy = true, errorMessage = null) }
    try {
        repository.saveSecret(providerId, secretValue)
        // Listed after the save so the new id appears. If this throws, the save has already
        // happened but secretIds keeps its old value.
        val secretIds = repository.listSecretIds()
        state.update {
            it.copy(
                secretIds = secretIds,
                busy = false,
                statusMessage =
                    getLocalizedString("persctl_secret_saved", providerId)
            )
        }
    } catch (e: Exception) {
        state.update {
            it.copy(
                busy = false,
                errorMessage =
                    getLocalizedString("persctl_secret_save_failed", e.message)
            )
        }
    }
}
