package input

import app.charactercard.StorageFacade
import app.settings.ui.ImageSettingsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The backup part of the settings (SettingsViewModel.transferHandler; ActionHandler modes 0 and 1
 * launch tasks.ImportTask / tasks.ExportTask in [scope]): the storage whose backup zip is written or
 * restored, and the settings [state] the outcome is reported in.
 */
class TransferHandler(
    @JvmField val dataStore: StorageFacade,
    @JvmField val scope: CoroutineScope,
    @JvmField val state: MutableStateFlow<ImageSettingsState>,
)
