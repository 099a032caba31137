/*
 * Loads one world book into the view model's state. It first clears the selected entry, message
 * and error and raises isDetailLoading, then fetches the book, filters its entries by the current
 * query and stores both. On failure the book and entries are emptied, and both a not-found message
 * and a load-failed error are set. Cancellation is rethrown.
 */
package app.ralbelix.viewmodel

import app.ralbelix.creation.getLocalizedString
import app.ralbelix.core.model.WorldBook
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlin.coroutines.coroutineContext

/**
 * 加载世界书详情协程
 */
internal suspend fun loadWorldBookCoroutine(
    viewModel: WorldBookViewModel,
    bookId: String,
) {
    viewModel._state.update { s ->
        s.copy(
            selectedEntry = null,
            isDetailLoading = true,
            message = null,
            error = null,
        )
    }
    try {
        val book: WorldBook = viewModel.dataStore.loadCharacterPrompt(bookId)
        // Stops here if the job was cancelled during the fetch, so a cancelled load never writes
        // its book into state.
        coroutineContext.ensureActive()
        // Reads the query when the fetch completes, so a query typed while loading still applies
        // to the stored entries.
        val filtered = viewModel.filterEntries(viewModel._state.value.query, book.entries)
        viewModel._state.update { s ->
            s.copy(
                selectedBook = book,
                selectedEntry = null,
                filteredEntries = filtered,
                isDetailLoading = false,
                message = null,
            )
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel._state.update { s ->
            s.copy(
                isDetailLoading = false,
                selectedBook = null,
                selectedEntry = null,
                filteredEntries = emptyList(),
                message = getLocalizedString("wbvm_book_not_found", bookId),
                error = getLocalizedString("wbvm_load_failed", e.message),
            )
        }
    }
}

/** The book load WorldBookViewModel.selectBook launches (`new SelectBookCoroutine(vm, id, null)`). */
class SelectBookCoroutine(private val viewModel: WorldBookViewModel, private val bookId: String, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadWorldBookCoroutine(viewModel, bookId)
}
