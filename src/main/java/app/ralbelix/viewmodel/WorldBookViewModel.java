/*
 * Holds the world-book editor state in one MutableStateFlow of EditorState and changes it only
 * through compareAndSet loops over EditorState.copy, so each update is retried against the latest
 * value. Construction seeds an empty state and launches a collection coroutine and a startup
 * coroutine in the ViewModel scope. clearEditor and selectBook bump requestCounter and cancel
 * searchJob. startRequest captures that counter, counts the submit, updates the state and launches
 * a MutationCoroutine. setQuery refilters the selected book's entries through filterEntries.
 */
package app.ralbelix.viewmodel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.charactercard.StorageFacade;
import app.ralbelix.core.model.PromptSettings;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;
import app.ralbelix.core.model.WorldInfoSettings;

import kotlin.jvm.internal.Intrinsics;

import app.ralbelix.creation.CreationKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class WorldBookViewModel extends ViewModel {
    /**
     * Handles of the latest collection and book-selection coroutines, kept so the next restart or
     * selection can cancel the earlier job first.
     */
    public Job collectJob;
    public Job searchJob;
    /**
     * Bumped by clearEditor and selectBook only; startRequest reads it without changing it, so an
     * id captured before a reset differs from any captured after.
     */
    public long requestCounter;
    public int submitCount;
    public final StorageFacade dataStore;
    /**
     * All three names are set to the same flow object, so a write through one is seen through the
     * others.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<EditorState> state, _state, uiState;
    public final X2.w_2 actions;
    public final c3.d mutex;

    public WorldBookViewModel(StorageFacade dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
        kotlin.collections.EmptyList emptyList;
        // Initial state: empty collections, an empty query string, freshly built default settings
        // objects and both booleans false.
        state = X2.B_2.b(new EditorState(emptyList = kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptySet.INSTANCE, null, null, "", emptyList,
                new WorldInfoSettings(), new PromptSettings(), emptyList, false, false, null, null, null));
        _state = uiState = state;
        actions = new X2.w_2(state);
        mutex = new c3.d();
        // The collection job starts before the startup coroutine is launched; here
        // restartCollection has no earlier job to cancel.
        restartCollection();
        U2.y_2.s(ViewModelKt.getViewModelScope(this), null, null, new StartupCoroutine(this, null), 3);
    }

    // Keeps the entries whose keys, content or secondary keys contain the query, ignoring case.
    public static List filterEntries(String keys, List entries) {
        // When R2.p_2.L0(keys) is true the input list itself is returned, not a copy.
        if (R2.p_2.L0(keys)) {
            return entries;
        }
        // Locale.ROOT keeps lowercasing the same on every device locale, so matching does not
        // depend on the user's language settings.
        String needle = keys.toLowerCase(Locale.ROOT);
        ArrayList result = new ArrayList<>();
        for (Object item : entries) {
            WorldBookEntry entry = (WorldBookEntry) item;
            boolean matches = false;
            // Checks run in order primary keys, content, secondary keys and stop at the first hit,
            // so an entry is added at most once.
            for (Object key : entry.keys) {
                if (R2.p_2.x0(((String) key).toLowerCase(Locale.ROOT), needle, false)) {
                    matches = true;
                    break;
                }
            }
            if (!matches) {
                matches = R2.p_2.x0(entry.content.toLowerCase(Locale.ROOT), needle, false);
            }
            if (!matches) {
                for (Object key : entry.secondaryKeys) {
                    if (R2.p_2.x0(((String) key).toLowerCase(Locale.ROOT), needle, false)) {
                        matches = true;
                        break;
                    }
                }
            }
            if (matches) {
                result.add(item);
            }
        }
        return result;
    }

    public final void clearError() {
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object value;
        // Reads the value and swaps in a copy built with mask 12287; if another writer changed the
        // flow in between, compareAndSet fails and the loop retries.
        do {
            state = this.state;
        } while (!state.compareAndSet(value = state.getValue(),
                EditorState.copy((EditorState) value, null, null, null, null, null, null, null, null, null, false, false,
                null, null, null, 12287)));
    }

    public final void clearMessages() {
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object value;
        do {
            // Same retry pattern as clearError, but with mask 8191.
            state = this.state;
        } while (!state.compareAndSet(value = state.getValue(),
                EditorState.copy((EditorState) value, null, null, null, null, null, null, null, null, null, false, false,
                null, null, null, 8191)));
    }

    public final void clearEditor() {
        // Bumping the counter before cancelling makes any request id captured earlier differ from
        // the current value.
        requestCounter += 1L;
        Job searchJob = this.searchJob;
        if (searchJob != null) {
            searchJob.cancel((java.util.concurrent.CancellationException) null);
        }
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object value;
        // Sets the query to "" and the filtered list to empty in one atomic update.
        do {
            state = this.state;
        } while (!state.compareAndSet(value = state.getValue(),
                EditorState.copy((EditorState) value, null, null, null, null, "", kotlin.collections.EmptyList.INSTANCE, null, null, null, false,
                false, null, null, null, 16323)));
    }

    public final void restartCollection() {
        // Cancelling the old job first leaves only the newest collection coroutine referenced by
        // collectJob.
        Job collectJob = this.collectJob;
        if (collectJob != null) {
            collectJob.cancel((java.util.concurrent.CancellationException) null);
        }
        this.collectJob = U2.y_2.s(ViewModelKt.getViewModelScope(this), null, null, new CollectCoroutine(this, null), 3);
    }

    public final void startRequest(String bookId, I2.a onSuccess, I2.c_2 transform) {
        // The id is read before the launch, so a later clearEditor or selectBook gives the counter
        // a value different from this request's id.
        long requestId = this.requestCounter;
        submitCount++;
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object value;
        // Sets the second boolean to true before the coroutine is launched, so observers see the
        // change before any work runs.
        do {
            state = this.state;
        } while (!state.compareAndSet(value = state.getValue(),
                EditorState.copy((EditorState) value, null, null, null, null, null, null, null, null, null, false, true,
                null, null, null, 11263)));
        // onSuccess and transform are passed to the coroutine unchanged, together with the
        // captured id.
        U2.y_2.s(ViewModelKt.getViewModelScope(this), null, null,
                new MutationCoroutine(this, requestId, bookId, onSuccess, transform, null), 3);
    }

    public final void saveEntry(String bookId, WorldBookEntry entry, I2.a afterSuccess) {
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        kotlinx.coroutines.flow.MutableStateFlow state = this.state;
        // Example: with no selected book the compared id is null, which never equals the non-null
        // bookId, so nothing is saved.
        WorldBook selectedBook = ((EditorState) state.getValue()).selectedBook;
        // The selected book is no longer the one being edited: report it instead of saving.
        if (!Intrinsics.areEqual(selectedBook != null ? selectedBook.id : null, bookId)) {
            Object value;
            // Stores a message from CreationKt.fromKey using the same mask as clearError, then
            // returns without starting a request.
            while (!state.compareAndSet(value = state.getValue(),
                    EditorState.copy((EditorState) value, null, null, null, null, null, null, null, null, null, false,
                    false, null, CreationKt.fromKey("wbvm_save_context_changed"), null, 12287))) {}
            return;
        }
        // The entry is wrapped in an EntryUpsert that serves as the transform for the mutation.
        startRequest(bookId, afterSuccess, new EntryUpsert(entry));
    }

    public final void setQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object value;
        EditorState current;
        WorldBook selectedBook;
        // The filter is recomputed inside the loop from the same snapshot that compareAndSet
        // checks, so the filtered list always matches the book actually stored; with no book
        // selected it is empty.
        do {
            state = this.state;
            value = state.getValue();
            current = (EditorState) value;
            selectedBook = current.selectedBook;
        } while (!state.compareAndSet(value,
                EditorState.copy(current, null, null, null, null, query,
                selectedBook != null ? filterEntries(query, selectedBook.entries) : kotlin.collections.EmptyList.INSTANCE, null, null, null,
                false, false, null, null, null, 16335)));
    }

    public final void selectBook(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Bumping the counter and cancelling the previous selection means only the newest
        // selectBook coroutine stays referenced.
        requestCounter += 1L;
        Job searchJob = this.searchJob;
        if (searchJob != null) {
            searchJob.cancel((java.util.concurrent.CancellationException) null);
        }
        this.searchJob = U2.y_2.s(ViewModelKt.getViewModelScope(this), null, null, new SelectBookCoroutine(this, id, null), 3);
    }
}
