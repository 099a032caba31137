/*
 * Applies a caller's transform to the stored world book under a mutex, saves it and refreshes that
 * book's summary in bookList. The open book, filtered entries and success message change, and
 * onSaved runs, only when reqId still equals requestCounter and the saved book is open, so an
 * outdated save cannot overwrite newer state. MutationCoroutine adapts untyped callbacks to this
 * save.
 */
package app.ralbelix.viewmodel

import app.charactercard.StorageFacade
import app.ralbelix.core.model.WorldBook
import app.ralbelix.creation.getLocalizedString
import model.WorldBookSummary
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal suspend fun WorldBookViewModel.SaveWorldBook(
    reqId: Long,
    characterId: String,
    onSaved: (() -> Unit)?,
    transform: (WorldBook) -> WorldBook
) {
    try {
        try {
            // The mutex serialises load, transform and save, so concurrent saves of one book each
            // build on the previous write rather than a stale copy.
            mutex.withLock {
                val sf = dataStore as StorageFacade
                val current = sf.loadCharacterPrompt(characterId)
                val updated = transform(current)
                sf.saveWorldBook(updated)
                _state.update {
                    var result = it.copy(
                        bookList = it.bookList.map { s ->
                            if (s.id == characterId) WorldBookSummary(updated.entries.size, updated.id, updated.name)
                            else s
                        }
                    )
                    // For example, with requestCounter at 5, a save started as request 4 updates
                    // only bookList.
                    if (reqId == requestCounter && it.currentBook?.id == characterId) {
                        result = result.copy(
                            currentBook = updated,
                            entrySearchFiltered = filterEntries(result.entrySearchQuery, updated.entries),
                            successMessage = getLocalizedString("wbvm_book_saved")
                        )
                    }
                    result
                }
            }
            // Only notify when no newer save was requested and the saved book is still the open one.
            if (reqId == requestCounter && _state.value.currentBook?.id == characterId) {
                onSaved?.invoke()
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            _state.update { it.copy(error = getLocalizedString("wbvm_save_failed", e.message)) }
        }
    } finally {
        // Runs after success, failure or cancellation; with two saves pending, isSaving stays true
        // until the second finishes.
        submitCount--
        _state.update { it.copy(isSaving = submitCount > 0) }
    }
}

/** The save WorldBookViewModel.startRequest launches (`new MutationCoroutine(vm, reqId, bookId, onSuccess, transform, null)`). */
class MutationCoroutine(
    private val viewModel: WorldBookViewModel,
    private val reqId: Long,
    private val bookId: String,
    private val onSuccess: (() -> Any?)?,
    private val transform: (Any?) -> Any?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The transform result is cast to WorldBook, so a transform returning anything else fails
     * inside the save and is reported as a save error.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.SaveWorldBook(reqId, bookId, onSuccess?.let { f -> { f(); Unit } }, { transform(it) as WorldBook })
}
