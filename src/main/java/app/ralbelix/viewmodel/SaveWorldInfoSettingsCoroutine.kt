package app.ralbelix.viewmodel

import app.ralbelix.core.model.WorldInfoSettings
import kotlinx.coroutines.flow.update

/**
 * 保存 World Info 设置协程
 */
internal suspend fun saveWorldInfoSettingsCoroutine(
    viewModel: WorldBookViewModel,
    worldInfoSettings: WorldInfoSettings,
) {
    try {
        // The new settings reach state only after they are persisted.
        viewModel.dataStore.saveWorldInfoSettings(worldInfoSettings)
        viewModel._state.update { s ->
            s.copy(
                worldInfoSettings = worldInfoSettings,
            )
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        // Rethrown so cancellation is not reported as a save error.
        throw e
    } catch (e: Exception) {
        viewModel._state.update { s ->
            s.copy(
                error = getLocalizedString("wbvm_save_settings_failed", e.message),
            )
        }
    }
}
