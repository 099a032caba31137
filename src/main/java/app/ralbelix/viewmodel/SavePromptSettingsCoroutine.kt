/*
 * Persists prompt settings through the data store and copies them into the view model's state only
 * once that succeeds. A failure keeps the previous settings in state and sets a localized error,
 * while cancellation is rethrown.
 */
package app.ralbelix.viewmodel

import app.ralbelix.creation.getLocalizedString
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
        // Saving comes first, so state never shows settings that failed to persist.
        viewModel.dataStore.savePromptSettings(promptSettings)
        viewModel._state.update { s ->
            s.copy(
                promptSettings = promptSettings,
            )
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        // Only error changes here, and promptSettings keeps its earlier value.
        viewModel._state.update { s ->
            s.copy(
                error = getLocalizedString("wbvm_save_prompt_settings_failed", e.message),
            )
        }
    }
}

/** Built by the settings dialog (settings/ui/SaveSettingsLambda). */
class SavePromptSettingsCoroutine(
    private val viewModel: WorldBookViewModel,
    private val settings: PromptSettings,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = savePromptSettingsCoroutine(viewModel, settings)
}
