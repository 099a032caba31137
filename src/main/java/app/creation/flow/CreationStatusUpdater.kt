/*
 * Writes bytes the user has already picked a document for to that document's Uri on the IO
 * dispatcher, then puts a success label in the view model's state. The label depends on the export
 * kind. Failures are shown as an export_failed message, and the label is left as it was.
 */
package app.creation.flow

import app.ralbelix.R
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class CreationStatusUpdater(
    private val viewModel: CreationViewModel,
    private val format: ExportFormat2,
    private val context: Context,
    private val uri: Uri,
    private val data: ByteArray,
) {
    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.IO) { context.writeUriBytes(uri, data) }
            // Any format other than the two character ones gets the world-book message.
            val msg = when (format) {
                ExportFormat2.CharacterPng -> context.getString(R.string.character_png_exported)
                ExportFormat2.CharacterJson -> context.getString(R.string.character_json_exported)
                else -> context.getString(R.string.world_book_json_exported)
            }
            viewModel.getState().update { it.copy(operationLabel = msg) }
        } catch (err: CancellationException) {
            throw err
        } catch (err: Exception) {
            viewModel.showMessage(context.getString(R.string.export_failed, err.message))
        }
    }
}
