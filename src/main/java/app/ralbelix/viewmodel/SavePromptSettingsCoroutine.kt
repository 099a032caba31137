package app.ralbelix.viewmodel

import app.ralbelix.core.model.PromptSettings
import kotlinx.coroutines.flow.update

/**
 * 保存 Prompt 方案设置协程
 */
internal suspend fun savePromptSettingsCoroutine(
    viewModel: WorldBookViewModel,
    promptSettings: PromptSettings,
) {
    try {
        // State is updated only after the save returns, so a failed save leaves the old settings
        // shown.
        viewModel.dataStore.savePromptSettings(promptSettings)
        viewModel._state.update { s ->
            s.copy(
                promptSettings = promptSettings,
            )
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        // Rethrown so cancellation is not reported as a save error.
        throw e
    } catch (e: Exception) {
        viewModel._state.update { s ->
            s.copy(
                error = getLocalizedString("wbvm_save_prompt_settings_failed", e.message),
            )
        }
    }
}
