/*
 * Holds the world-book screen state as an immutable value whose aliases all repeat one slot. The
 * constructor fans each argument out to its aliases. copy rebuilds an EditorState from an existing
 * value under a keep-mask. equals, hashCode and toString each read one name per slot, so the
 * aliases never cause a mismatch or show up twice.
 */
package app.ralbelix.viewmodel;

import app.ralbelix.core.model.PromptSettings;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;
import app.ralbelix.core.model.WorldInfoSettings;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import model.WorldBookSummary;

/**
 * State of the world-book screens (WorldBookViewModel.state): 14 slots. The callers read each slot
 * under several names, so every name is a field holding the same value:
 * 0 books = bookList = items · 1 disabled book ids: hiddenIds = selectedIds = activeKeys = bookIds ·
 * 2 book = selectedBook = currentBook · 3 selectedEntry = currentEntry = entry · 4 query =
 * entrySearchQuery · 5 filteredEntries = entrySearchFiltered = entries · 6 wiSettings =
 * worldInfoSettings · 7 pSettings = promptSettings · 8 presetNames · 9 isLoading = loading =
 * isLoadingBook = isDetailLoading · 10 saving = isSaving = busy · 11 loadError · 12 error =
 * errorMessage = primaryMessage · 13 message = successMessage = secondaryMessage = pendingSecondary.
 * Every instance is an {@link EditorState}, the name the view model uses.
 */
public class WorldBookUiState {
    /**
     * The aliases of a slot hold the same reference, not copies, so a change made through a
     * mutable list or set shows under every name.
     */
    public final List<WorldBookSummary> books, bookList, items;
    public final Set<String> hiddenIds, selectedIds, activeKeys, bookIds;
    public final WorldBook book, selectedBook, currentBook;
    public final WorldBookEntry selectedEntry, currentEntry, entry;
    public final String query, entrySearchQuery;
    public final List<WorldBookEntry> filteredEntries, entrySearchFiltered, entries;
    public final WorldInfoSettings wiSettings, worldInfoSettings;
    public final PromptSettings pSettings, promptSettings;
    public final List<String> presetNames;
    /**
     * Primitive slots take the same value under every alias, so no boolean alias can disagree with
     * the others.
     */
    public final boolean isLoading, loading, isLoadingBook, isDetailLoading;
    public final boolean saving, isSaving, busy;
    public final String loadError;
    public final String error, errorMessage, primaryMessage;
    public final String message, successMessage, secondaryMessage, pendingSecondary;

    /**
     * Package-private: code outside this package cannot construct the state directly and goes
     * through EditorState or copy.
     */
    WorldBookUiState(List books, Set disabledIds, WorldBook book, WorldBookEntry entry, String query,
            List filteredEntries, WorldInfoSettings worldInfoSettings, PromptSettings promptSettings,
            List presetNames, boolean loading, boolean saving, String loadError, String error, String message) {
        // A chained assignment gives each alias the same value in one statement. A new alias field
        // must be added to its slot's chain here, or it stays null or false.
        this.books = this.bookList = this.items = books;
        this.hiddenIds = this.selectedIds = this.activeKeys = this.bookIds = disabledIds;
        this.book = this.selectedBook = this.currentBook = book;
        this.selectedEntry = this.currentEntry = this.entry = entry;
        this.query = this.entrySearchQuery = query;
        this.filteredEntries = this.entrySearchFiltered = this.entries = filteredEntries;
        this.wiSettings = this.worldInfoSettings = worldInfoSettings;
        this.pSettings = this.promptSettings = promptSettings;
        this.presetNames = presetNames;
        this.isLoading = this.loading = this.isLoadingBook = this.isDetailLoading = loading;
        this.saving = this.isSaving = this.busy = saving;
        this.loadError = loadError;
        this.error = this.errorMessage = this.primaryMessage = error;
        this.message = this.successMessage = this.secondaryMessage = this.pendingSecondary = message;
    }

    /**
     * copy$default of the data class: a set bit i of mask keeps slot i of value, a clear bit takes
     * the argument (null included).
     */
    public static EditorState copy(WorldBookUiState value, List books, Set disabledIds, WorldBook book,
            WorldBookEntry entry, String query, List filteredEntries, WorldInfoSettings worldInfoSettings,
            PromptSettings promptSettings, List presetNames, boolean loading, boolean saving, String loadError,
            String error, String message, int mask) {
        // Each slot reads its canonical name from value. For example, mask 1536 (512 + 1024) keeps
        // value's loading and saving and takes the other twelve slots from the arguments, so a
        // null book argument clears the book.
        return new EditorState(
                (mask & 1) != 0 ? value.books : books,
                (mask & 2) != 0 ? value.hiddenIds : disabledIds,
                (mask & 4) != 0 ? value.book : book,
                (mask & 8) != 0 ? value.entry : entry,
                (mask & 16) != 0 ? value.query : query,
                (mask & 32) != 0 ? value.entries : filteredEntries,
                (mask & 64) != 0 ? value.worldInfoSettings : worldInfoSettings,
                (mask & 128) != 0 ? value.promptSettings : promptSettings,
                (mask & 256) != 0 ? value.presetNames : presetNames,
                (mask & 512) != 0 ? value.loading : loading,
                (mask & 1024) != 0 ? value.saving : saving,
                (mask & 2048) != 0 ? value.loadError : loadError,
                (mask & 4096) != 0 ? value.error : error,
                (mask & 8192) != 0 ? value.message : message);
    }

    /**
     * Two states with the same fourteen slot values are equal whether they are EditorState or
     * plain WorldBookUiState, because the check uses instanceof and not the exact class.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WorldBookUiState)) return false;
        WorldBookUiState o = (WorldBookUiState) other;
        // One name per slot is enough, because the constructor makes every alias equal to that
        // name.
        return Objects.equals(books, o.books) && Objects.equals(hiddenIds, o.hiddenIds)
                && Objects.equals(book, o.book) && Objects.equals(entry, o.entry) && Objects.equals(query, o.query)
                && Objects.equals(entries, o.entries) && Objects.equals(worldInfoSettings, o.worldInfoSettings)
                && Objects.equals(promptSettings, o.promptSettings) && Objects.equals(presetNames, o.presetNames)
                && loading == o.loading && saving == o.saving && Objects.equals(loadError, o.loadError)
                && Objects.equals(error, o.error) && Objects.equals(message, o.message);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen values equals compares, so equal states hash alike.
        return Objects.hash(books, hiddenIds, book, entry, query, entries, worldInfoSettings, promptSettings,
                presetNames, loading, saving, loadError, error, message);
    }

    @Override
    public String toString() {
        // The label is always "WorldBookUiState(", even for an EditorState, and each slot is
        // printed once under one of its names.
        return "WorldBookUiState(books=" + books + ", hiddenIds=" + hiddenIds + ", book=" + book + ", entry=" + entry
                + ", query=" + query + ", entries=" + entries + ", worldInfoSettings=" + worldInfoSettings
                + ", promptSettings=" + promptSettings + ", presetNames=" + presetNames + ", loading=" + loading
                + ", saving=" + saving + ", loadError=" + loadError + ", error=" + error + ", message=" + message + ")";
    }
}
