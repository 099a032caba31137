/*
 * Saves new EJS template settings, copies them into storage when it is an ExtensionStorage, and
 * applies them to the extension host together with the current tavern helper settings.
 */
package app.debug

import app.instruct.ExtensionStorage
import app.ralbelix.core.extension.EjsTemplateSettings
import app.ralbelix.core.extension.ExtensionHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyEjsTemplateSettingsAction(
    viewModel: ExtensionViewModel,
    settings: EjsTemplateSettings
) {
    // Only the save runs on the IO dispatcher; the storage and host updates run afterwards on the
    // caller's context.
    withContext(Dispatchers.IO) {
        viewModel.settingsStore.ejsTemplateSettingsSaver(settings)
    }
    (viewModel.storage as? ExtensionStorage)?.settingsData?.ejsTemplateSettings = settings
    (viewModel.extensionHost as ExtensionHost).applySettings(settings, viewModel.uiState.value.tavernHelperSettings)
}
