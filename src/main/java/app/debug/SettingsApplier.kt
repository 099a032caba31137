/*
 * Loads the template settings and the tavern helper settings, the latter on the IO dispatcher. It
 * then stores both in the UI state in one update.
 */
package app.debug

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun ExtensionViewModel.applySettings() {
    val settings = settingsStore.loadSettings()
    val helperSettings = withContext(Dispatchers.IO) { settingsStore.loadTavernHelperSettings() }
    uiState.update { it.copy(ejsTemplateSettings = settings, tavernHelperSettings = helperSettings) }
}
