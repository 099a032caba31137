/*
 * Exports a card as JSON into a document URI: exportCard builds text for the id in
 * exportParams.first, WriteTextToUri writes it on the IO dispatcher, and the messenger reports
 * success with exportParams.second or failure with the exception message. The class wraps the same
 * call as a suspend lambda.
 */
package app.character

import K.EditorState
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ralbelix.R

suspend fun exportCardToUri(
    viewModel: CharacterListViewModel,
    exportParams: Pair<String, String>,
    messenger: EditorState,
    context: Context,
    uri: Uri
) {

    try {
        // A null export ends quietly with no message.
        val json = viewModel.exportCard(exportParams.first) ?: return
        withContext(Dispatchers.IO, WriteTextToUri(context, uri, json, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        messenger.report(context.getString(R.string.export_success, exportParams.second))
    } catch (error: Exception) {
        messenger.report(context.getString(R.string.export_failed, error.message))
    }
}

/** The JSON export to a created document (RegexTransform kind 1: `new ExportCardCoroutine(vm, (id, name), host, ctx, uri, null)`). */
class ExportCardCoroutine(
    private val viewModel: CharacterListViewModel,
    private val exportParams: Pair<String, String>,
    private val messenger: EditorState,
    private val context: Context,
    private val uri: Uri,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        exportCardToUri(viewModel, exportParams, messenger, context, uri)
}
