/*
 * Saves new tavern helper settings on the IO dispatcher, then applies them to the extension host
 * paired with the EJS template settings currently held in the UI state.
 */
package app.debug

import app.ralbelix.core.extension.ExtensionHost
import app.ralbelix.core.extension.TavernHelperSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyTavernHelperSettingsAction(
    viewModel: ExtensionViewModel,
    settings: TavernHelperSettings
) {
    withContext(Dispatchers.IO) {
        viewModel.settingsStore.tavernHelperSettingsSaver(settings)
    }
    (viewModel.extensionHost as ExtensionHost).applySettings(viewModel.uiState.value.ejsTemplateSettings, settings)
}
