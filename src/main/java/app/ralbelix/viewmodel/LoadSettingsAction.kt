package app.ralbelix.viewmodel

import app.charactercard.StorageFacade
import app.ralbelix.i18n.getLocalizedString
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
        val wiSettings = withContext(Dispatchers.IO) { sf.settingsService.loadWorldInfoSettings() }
        val pSettings = withContext(Dispatchers.IO) { sf.settingsService.loadPromptSettings() }
        val presets = withContext(Dispatchers.IO) { sf.settingsService.listPresets() }
        // Checked before publishing, so a load cancelled during the IO calls never writes its
        // results into state.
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
        // Rethrown so cancellation is not reported as a load failure by the generic handler below.
        throw e
    } catch (e: Exception) {
        _state.update { it.copy(isLoadingBook = false, error = getLocalizedString("wbvm_load_failed", e.message)) }
    }
}
