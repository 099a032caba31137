package app.ralbelix.viewmodel

import app.ralbelix.core.model.PromptSettings
import app.ralbelix.core.model.WorldBook
import app.ralbelix.core.model.WorldBookEntry
import app.ralbelix.core.model.WorldInfoSettings
import model.WorldBookSummary

/**
 * Named-argument copy for the Kotlin callers of the world-book state, which name each slot in
 * several ways (see WorldBookUiState). Each alias defaults to the one before it, so whichever name a
 * caller passes reaches the last one of its slot, and that one is stored.
 */
fun WorldBookUiState.copy(
    books: List<WorldBookSummary> = this.books,
    bookList: List<WorldBookSummary> = books,
    items: List<WorldBookSummary> = bookList,
    hiddenIds: Set<String> = this.hiddenIds,
    selectedIds: Set<String> = hiddenIds,
    activeKeys: Set<String> = selectedIds,
    bookIds: Set<String> = activeKeys,
    book: WorldBook? = this.book,
    selectedBook: WorldBook? = book,
    currentBook: WorldBook? = selectedBook,
    selectedEntry: WorldBookEntry? = this.entry,
    currentEntry: WorldBookEntry? = selectedEntry,
    entry: WorldBookEntry? = currentEntry,
    query: String = this.query,
    entrySearchQuery: String = query,
    filteredEntries: List<WorldBookEntry> = this.entries,
    entrySearchFiltered: List<WorldBookEntry> = filteredEntries,
    entries: List<WorldBookEntry> = entrySearchFiltered,
    wiSettings: WorldInfoSettings = this.worldInfoSettings,
    worldInfoSettings: WorldInfoSettings = wiSettings,
    pSettings: PromptSettings = this.promptSettings,
    promptSettings: PromptSettings = pSettings,
    presetNames: List<String> = this.presetNames,
    isLoading: Boolean = this.loading,
    loading: Boolean = isLoading,
    isLoadingBook: Boolean = loading,
    isDetailLoading: Boolean = isLoadingBook,
    saving: Boolean = this.saving,
    isSaving: Boolean = saving,
    busy: Boolean = isSaving,
    loadError: String? = this.loadError,
    error: String? = this.error,
    errorMessage: String? = error,
    primaryMessage: String? = errorMessage,
    message: String? = this.message,
    successMessage: String? = message,
    secondaryMessage: String? = successMessage,
    pendingSecondary: String? = secondaryMessage,
): EditorState = EditorState(
    items, bookIds, currentBook, entry, entrySearchQuery, entries, worldInfoSettings, promptSettings,
    presetNames, isDetailLoading, busy, loadError, primaryMessage, pendingSecondary,
)

/** Kotlin callers filter through the view model (`viewModel.filterEntries(query, entries)`); the rule is its Java static. */
fun WorldBookViewModel.filterEntries(query: String, entries: List<WorldBookEntry>): List<WorldBookEntry> =
    @Suppress("UNCHECKED_CAST") (WorldBookViewModel.filterEntries(query, entries) as List<WorldBookEntry>)
