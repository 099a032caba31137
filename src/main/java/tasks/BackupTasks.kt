package tasks

import android.content.Context
import android.net.Uri
import app.ralbelix.creation.getLocalizedString
import app.ralbelix.preset.ExportFileToUri
import app.ralbelix.preset.ImportFileFromUri
import input.TransferHandler
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import util.runJob

// The backup jobs of the settings (tab 3): the zip is built or read in the app's cache folder and
// copied to or from the document the user picked.

/** Writes the backup zip (AssetRepository, ZipBackupWriter) and copies it to [uri]. */
class ExportTask(private val handler: TransferHandler, private val context: Context, private val uri: Uri, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.state.update { it.copy(isSaving = true, errorMessage = null) }
        val zip = File(context.cacheDir, "backup-export.zip")
        try {
            handler.dataStore.assetRepository.saveAsset(zip.toPath())
            val ref = Ref.ObjectRef<File>().apply { element = zip }
            runJob(ExportFileToUri(context, uri, ref, null))
            handler.state.update { it.copy(isSaving = false, statusMessage = getLocalizedString("bkpctl_exported")) }
        } catch (e: Exception) {
            handler.state.update { it.copy(isSaving = false, errorMessage = getLocalizedString("bkpctl_export_failed", e.message)) }
        } finally {
            zip.delete()
        }
    }
}

/** Copies the zip at [uri] into the cache folder and restores it (ZipBackupRestorer); the character list then reloads. */
class ImportTask(private val handler: TransferHandler, private val context: Context, private val uri: Uri, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.state.update { it.copy(isSaving = true, errorMessage = null) }
        val zip = File(context.cacheDir, "backup-import.zip")
        try {
            runJob(ImportFileFromUri(context, uri, zip, null))
                ?: throw IllegalStateException(getLocalizedString("bkpctl_open_source_failed"))
            runJob(O1.ZipBackupRestorer(zip.toPath(), handler.dataStore.assetRepository, null))
            // The character list reloads on the app's tick (AppPreferences.tick), as after a card import.
            val tick = (context as app.ralbelix.MainActivity).viewModel.tick as kotlinx.coroutines.flow.MutableStateFlow<Any?>
            tick.value = (tick.value as Long) + 1L
            handler.state.update { it.copy(isSaving = false, statusMessage = getLocalizedString("bkpctl_imported")) }
        } catch (e: Exception) {
            handler.state.update { it.copy(isSaving = false, errorMessage = getLocalizedString("bkpctl_import_failed", e.message)) }
        } finally {
            zip.delete()
        }
    }
}
