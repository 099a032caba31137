/*
 * Reads world books, active keys, world-info and prompt settings and preset names through the
 * storage facade and publishes them to state in one update, with isLoadingBook set for the
 * duration; StartupCoroutine runs that load as a coroutine body.
 */
package app.ralbelix.viewmodel

import app.charactercard.StorageFacade
import app.ralbelix.creation.getLocalizedString
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun WorldBookViewModel.LoadSettingsAction() {
    _state.update { it.copy(isLoadingBook = true) }
    try {
        val sf = dataStore as StorageFacade
        val bookList = sf.loadWorldBooks()
        val activeKeys = sf.worldBookRepository.loadActiveKeys()
        // Only the three settings reads switch to Dispatchers.IO; the two reads above run on the
        // caller's dispatcher.
        val wiSettings = withContext(Dispatchers.IO) { sf.promptSettingsService.loadWorldInfoSettings() }
        val pSettings = withContext(Dispatchers.IO) { sf.promptSettingsService.loadPromptSettings() }
        val presets = withContext(Dispatchers.IO) { sf.promptSettingsService.listPresets() }
        // A cancelled load stops here instead of writing its results to state.
        coroutineContext.ensureActive()
        _state.update { it.copy(
            bookList = bookList,
            activeKeys = activeKeys,
            wiSettings = wiSettings,
            pSettings = pSettings,
            presetNames = presets,
            isLoadingBook = false
        ) }
    } catch (e: kotlinx.coroutines.CancellationException) {
        // Cancellation is rethrown so the generic handler below does not report it as a load
        // error.
        throw e
    } catch (e: Exception) {
        // A failure leaves previously loaded lists untouched.
        _state.update { it.copy(isLoadingBook = false, error = getLocalizedString("wbvm_load_failed", e.message)) }
    }
}

/** The start-up load WorldBookViewModel launches from its constructor (`new StartupCoroutine(vm, null)`). */
class StartupCoroutine(private val viewModel: WorldBookViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.LoadSettingsAction()
}
