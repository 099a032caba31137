/*
 * Saves World Info settings through the data store and copies them into the view model's state
 * only after the save returns. If the save throws, state keeps the old settings and gains a
 * localized error; cancellation is rethrown.
 */
package app.ralbelix.viewmodel

import app.ralbelix.creation.getLocalizedString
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
        // Persisting before updating state keeps the screen from showing settings that were never
        // stored.
        viewModel.dataStore.saveWorldInfoSettings(worldInfoSettings)
        viewModel._state.update { s ->
            s.copy(
                worldInfoSettings = worldInfoSettings,
            )
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        // The earlier worldInfoSettings value stays in state; only error is set.
        viewModel._state.update { s ->
            s.copy(
                error = getLocalizedString("wbvm_save_settings_failed", e.message),
            )
        }
    }
}

/** Built by the settings dialog (settings/ui/SaveSettingsLambda). */
class SaveWorldInfoSettingsCoroutine(
    private val viewModel: WorldBookViewModel,
    private val settings: WorldInfoSettings,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveWorldInfoSettingsCoroutine(viewModel, settings)
}
