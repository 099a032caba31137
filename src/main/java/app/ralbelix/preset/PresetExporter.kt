/*
 * Writes a preset's data to a chosen Uri and reports progress through the view model's state flow.
 * export marks loading and clears any old error. It then saves the preset through the storage
 * facade and writes the data on the IO dispatcher. Any exception ends in an error message instead
 * of success.
 */
package app.ralbelix.preset

import app.ralbelix.creation.getLocalizedString
import android.content.Context
import android.net.Uri
import app.charactercard.StorageFacade as ApiHolder
import app.charactercard.StorageFacade
import app.ralbelix.core.model.GenerationPreset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class PresetExporter(
    private val repository: PresetBrowserViewModel,
    private val preset: GenerationPreset,
    private val context: Context,
    private val uri: Uri,
    c: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Lets an instance be launched directly as a coroutine block; the scope argument is ignored
     * and all work happens in export.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = export()

    suspend fun export() {
        repository.state.update { it.copy(isLoading = true, errorMessage = null) }
        try {
            val api = repository.context as ApiHolder
            val persisted = (api as StorageFacade).savePresetFor(preset.category, preset.id)
            // Prefer the stored copy's data, fall back to the in-memory preset
            val raw = persisted?.raw ?: preset.raw
            // Only the write moves to the IO dispatcher; the state updates before and after run in
            // the caller's context.
            withContext(Dispatchers.IO) {
                ExportPresetToUri(context, uri, codec.FormatHolder(app.ralbelix.core.provider.ProviderRegistry.json), raw, null).invoke(this, null)
            }
            // Reached only when the write returns without throwing, so the success message and the
            // cleared loading flag are set in one update.
            repository.state.update { it.copy(isLoading = false, successMessage = getLocalizedString("presetctl_exported", preset.name)) }
        } catch (e: Exception) {
            repository.state.update { it.copy(isLoading = false, errorMessage = getLocalizedString("presetctl_export_failed", e.message)) }
        }
    }
}
