package app.ralbelix.viewmodel

import app.charactercard.StorageFacade
import app.ralbelix.core.model.worldBookEntry
import app.ralbelix.creation.getLocalizedString
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

/**
 * Loads a world book (from the current state or from storage) and selects one of its entries,
 * or creates a fresh entry when [entryId] is "new".
 *
 * @param characterId The character/book ID.
 * @param entryId The entry ID to load.
 */
internal suspend fun WorldBookViewModel.LoadWorldBookEntry(characterId: String, entryId: String) {
    // Clears the previous entry and errors first, so the old entry is not shown while this one
    // loads.
    _state.update { it.copy(currentEntry = null, isLoadingBook = true, loadError = null, error = null) }
    try {
        val sf = dataStore as StorageFacade
        // The book already in state is reused only when its id matches; otherwise it is read from
        // storage.
        val book = _state.value.currentBook?.takeIf { it.id == characterId }
            ?: sf.loadCharacterPrompt(characterId)
        coroutineContext.ensureActive()
        // "new" makes a fresh entry with a random id. It is only selected here and is not added to
        // the book's entries.
        val entry = if (entryId == "new") {
            worldBookEntry(entryId = "entry_${UUID.randomUUID()}", keys = emptyList(), content = "", enabled = true)
        } else {
            book.entries.firstOrNull { it.entryId == entryId }
                ?: throw IllegalStateException(getLocalizedString("wbvm_entry_not_found", entryId))
        }
        _state.update { it.copy(
            currentBook = book,
            currentEntry = entry,
            isLoadingBook = false,
            loadError = null,
            entrySearchFiltered = filterEntries(it.entrySearchQuery, book.entries)
        ) }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any failure, including an unknown entryId, clears the book and entry so no partial state
        // is left.
        _state.update { it.copy(
            currentBook = null,
            currentEntry = null,
            entrySearchFiltered = emptyList(),
            loadError = getLocalizedString("wbvm_entry_missing", entryId),
            error = getLocalizedString("wbvm_load_entry_failed", e.message),
            isLoadingBook = false
        ) }
    }
}

/** The entry load the entry route starts (app/navigation/EntryLoadJob: `new LoadWorldBookEntry(vm, bookId, entryId, null)`). */
class LoadWorldBookEntry(
    private val viewModel: WorldBookViewModel,
    private val bookId: String,
    private val entryId: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.LoadWorldBookEntry(bookId, entryId)
}
