/*
 * Exports the current character as PNG or JSON bytes off the main thread, then opens a
 * create-document launcher so the user can pick where to save them. Before the launcher opens, the
 * bytes and a tag for their kind are stored in a shared state. Whatever handles the picked
 * document reads them from there. SaveCharacterCoroutine adapts the same work to a suspend lambda
 * with a CoroutineScope receiver by building a CharacterExporter and delegating to it.
 */
package app.creation.flow

import app.ralbelix.R
import android.content.Context
import app.ralbelix.feature.creation.CreationSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import androidx.compose.runtime.MutableState

internal class CharacterExporter(
    private val viewModel: CreationViewModel,
    private val format: ExportFormat,
    private val pngFile: CreationLauncher<String>,
    private val jsonFile: CreationLauncher<String>,
    private val context: Context,
    private val characterState: MutableState<Pair<ExportFormat2, ByteArray>?>,
    private val session: CreationSession,
) {
    /**
     * Cancellation is rethrown so the calling coroutine still stops. Any other failure becomes an
     * export_failed message, and the launcher is not opened.
     */
    suspend operator fun invoke() {
        try {
            val data = withContext(Dispatchers.IO) {
                viewModel.exportCharacter(format)
            }
            // The state is set before the launcher opens, so the bytes are already there when the
            // document comes back. For example, Png gives the pair (CharacterPng, bytes).
            characterState.value = (if (format == ExportFormat.Png) ExportFormat2.CharacterPng else ExportFormat2.CharacterJson) to data
            val base = session.fileNameForCharacter()
            // The extension follows the format: a base name of "hero" gives "hero.png" for Png and
            // "hero.json" for any other format.
            if (format == ExportFormat.Png) {
                pngFile.accept("$base.png")
            } else {
                jsonFile.accept("$base.json")
            }
        } catch (err: CancellationException) {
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

/**
 * The card export as SaveCharacterAction launches it (kinds 0 JSON, 1 PNG): [pngFile] and [jsonFile] are the
 * create-document launchers, [pending] the state that holds the bytes until the picked document is written.
 */
internal class SaveCharacterCoroutine(
    private val viewModel: CharacterCreationViewModel,
    private val format: ExportFormat,
    private val pngFile: c.h_2,
    private val jsonFile: c.h_2,
    private val context: Context,
    private val pending: runtime.MutableState,
    private val session: CreationSession,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The raw state is cast to the pending-pair type that CharacterExporter expects, and the scope
     * argument is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        CharacterExporter(viewModel, format, pngFile, jsonFile, context, pending as MutableState<Pair<ExportFormat2, ByteArray>?>, session).invoke()
}
