package app.creation.flow

import app.ralbelix.core.model.WorldBook
import app.ralbelix.feature.creation.CreationExporter
import app.ralbelix.feature.creation.CreationSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Takes the world books chosen in the reference picker into the open session: each source is read in
 * full (a draft from its saved creation session, a saved book from the world-book store), the books
 * and their "<fromDraft>:<sourceId>" keys are written into the session (worldBooks / worldBookRefs,
 * paired by index as the picker's list reads them), and the keys are left pending for the faction
 * world-book run (CreationFlowCoroutine applies them). An empty choice clears the references.
 */
suspend fun CharacterCreationViewModel.attachWorldBooks(sources: List<WorldBookSource>) {
    val session = state.value.current ?: return
    // Ignored while another operation runs, like the session's other edits.
    if (state.value.busy) return
    state.update { it.copy(busy = true, error = null) }
    try {
        val books: List<WorldBook> = sources.map { source ->
            if (source.fromDraft) {
                val draft = withContext(Dispatchers.IO) { repository.loadSession(source.sourceId) }
                CreationExporter.toWorldBook(draft)
            } else {
                store.loadCharacterPrompt(source.sourceId)
            }
        }
        val keys = sources.map { "${it.fromDraft}:${it.sourceId}" }
        var updated: CreationSession? = null
        state.update { ui ->
            // The session may have been closed or switched while the books were read.
            val current = ui.current?.takeIf { it.id == session.id } ?: return@update ui
            val next = current.copy(
                worldBooks = books,
                worldBookRefs = keys,
                pendingEdit = keys,
                updatedAt = System.currentTimeMillis(),
            )
            updated = next
            ui.copy(current = next)
        }
        persistSession(updated)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        reportError(e)
    } finally {
        state.update { it.copy(busy = false) }
    }
}

/** The picker's confirm job as Java builds it: (view model, chosen sources, continuation). */
class SessionBuilderJob(
    private val viewModel: CharacterCreationViewModel,
    private val sources: List<WorldBookSource>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.attachWorldBooks(sources)
}
