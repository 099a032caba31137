/*
 * Fetches the disabled regex id map from the settings service on the IO dispatcher.
 */
package app.debug

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ExtensionViewModel.warmCaches(): Map<String, List<String>> {
    return withContext(Dispatchers.IO) {
        dataStore.settingsService.getDisabledRegexIds()
    }
}
