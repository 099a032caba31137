package app.ralbelix.preset

import android.content.Context
import android.net.Uri
import app.ralbelix.creation.getLocalizedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Imports the preset file at [uri] in [format] (the category picked for it, BridgeAction 6): reads it
 * (ReadPresetFromUri), imports it (ImportPresetAction), then reloads the presets into [editor]'s state with a
 * notice (and the import's warnings, e.g. routing settings kept), or shows the failure there.
 */
class PresetImportTask(
    private val editor: PresetBrowserViewModel,
    private val context: Context,
    private val uri: Uri,
    private val format: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        editor.state.update { it.copy(isLoading = true, errorMessage = null) }
        try {
            val bytes = util.runJob(ReadPresetFromUri(context, uri, null)) as ByteArray
            val fileName = guide.ComposeHelpers.getFileName(context, uri) ?: uri.lastPathSegment ?: "preset.json"
            val api = editor.context as app.charactercard.StorageFacade
            val result = util.runJob(preset.ImportPresetAction(bytes, fileName, api.presetService, format, null)) as model.PresetImportResult
            api.presetService.evict(result.preset.category)
            val presets = api.loadPresets()
            editor.state.update {
                it.copy(isLoading = false, presets = presets, successMessage = (listOf(getLocalizedString("shell_preset_imported", result.preset.name)) + result.warnings).joinToString("\n"))
            }
        } catch (e: Exception) {
            editor.state.update { it.copy(isLoading = false, errorMessage = getLocalizedString("shell_preset_import_failed", e.message)) }
        }
    }
}
