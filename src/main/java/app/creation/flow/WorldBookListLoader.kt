/*
 * Loads the world books that can be attached and works out which of them start selected, then
 * clears the loading flag. Existing session refs are used as they are. Otherwise the refs
 * collected from the session are matched against the loaded list.
 */
package app.creation.flow

import app.ralbelix.R
import android.content.Context
import androidx.compose.runtime.MutableState
import app.ralbelix.feature.creation.CreationSession
import app.ralbelix.feature.creation.collectWorldBookRefs
import kotlinx.coroutines.CancellationException

internal class WorldBookListLoader(
    private val viewModel: CreationViewModel,
    private val session: CreationSession,
    private val context: Context,
    private val worldBooksState: MutableState<List<WorldBookSource>>,
    private val selectedKeys: MutableState<List<String>>,
    private val loadingFlag: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        try {
            worldBooksState.value = viewModel.loadAttachableWorldBooks()
            // Non-empty session refs win. Only an empty list falls back to matching collected refs
            // by id or by name.
            val selected = session.worldBookRefs.ifEmpty {
                session.collectWorldBookRefs().mapNotNull { ref ->
                    val book = worldBooksState.value.firstOrNull {
                        it.sourceId == ref.id || it.sourceName == ref.name
                    }
                    // The key is "fromDraft:sourceId", so a draft book with id 42 becomes
                    // "true:42". A ref with no matching book is dropped.
                    book?.let { "${it.fromDraft}:${it.sourceId}" }
                }
            }
            selectedKeys.value = selected
        } catch (err: CancellationException) {
            throw err
        } catch (err: Exception) {
            // If loading throws, both states keep their old values and the message falls back to
            // import_failed.
            viewModel.showMessage(err.message ?: context.getString(R.string.import_failed))
        } finally {
            // This runs on success, failure and cancellation, so the loading indicator never stays
            // on.
            loadingFlag.value = false
        }
    }
}
