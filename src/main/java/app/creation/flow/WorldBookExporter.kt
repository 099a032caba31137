/*
 * Exports the world book as JSON bytes on the IO dispatcher and opens a create-document launcher
 * with a suggested ".json" name. The bytes wait in the shared state, tagged WorldBookJson, until
 * the picked document is handled. Cancellation is rethrown, and any other failure becomes an
 * export_failed message without opening the launcher.
 */
package app.creation.flow

import app.ralbelix.R
import android.content.Context
import app.ralbelix.feature.creation.CreationSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

class WorldBookExporter(
    private val viewModel: CreationViewModel,
    private val jsonFile: CreationLauncher<String>,
    private val context: Context,
    private val worldBookState: N.a0_2, // holds the pending Pair<ExportFormat2, ByteArray> for CharacterImportHandler
    private val session: CreationSession,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Launched by the world-book tab's export button (app/ralbelix/chat2/SessionTask kind 1). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val data = withContext(Dispatchers.IO) { viewModel.exportWorldBook() }
            // This must come before the launcher opens, so the pending bytes exist when the
            // document result arrives.
            worldBookState.value = ExportFormat2.WorldBookJson to data
            jsonFile.accept("${session.fileNameForWorldBook()}.json")
        } catch (err: kotlinx.coroutines.CancellationException) {
            throw err
        } catch (err: Exception) {
            viewModel.showMessage(
                context.getString(
                    R.string.export_failed,
                    err.message
                )
            )
        }
    }
}
