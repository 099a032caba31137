package app.character

import K.EditorState
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun exportCardToUri(
    viewModel: CharacterListViewModel,
    exportParams: Pair<String, String>,
    messenger: EditorState,
    context: Context,
    uri: Uri
) {

    try {
        // A null export ends without any message.
        val json = viewModel.exportCard(exportParams.first) ?: return
        withContext(Dispatchers.IO) { writeTextToUri(context, uri, json) }
        // Reached only after the write succeeds. Any failure reports export_failed instead.
        messenger.report(context.getString(R.string.export_success, exportParams.second))
    } catch (error: Exception) {
        messenger.report(context.getString(R.string.export_failed, error.message))
    }
}
