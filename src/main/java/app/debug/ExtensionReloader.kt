/*
 * Initializes the data store workspace on the IO dispatcher, then returns the listed character
 * assets.
 */
package app.debug

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ExtensionViewModel.reloadExtensions(): List<CharacterAssetInfo> {
    withContext(Dispatchers.IO) { dataStore.initializeWorkspace() }
    return listCharacterAssets()
}
