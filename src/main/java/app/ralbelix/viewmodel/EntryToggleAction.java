/*
 * Click actions for one world book entry, with the mode set by which constructor is called. Mode 0
 * saves a copy of the entry with enabled inverted, under the book's id. Mode 1 checks that the
 * view model's open book is still this book, then either starts a request carrying the entry id or
 * writes a localized message into the editor state.
 */
package app.ralbelix.viewmodel;

import kotlin.Unit;
import app.lang.internal.Checks;

import app.settings.ui.SettingsUpdate;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;

import app.ralbelix.creation.CreationKt;

import kotlin.jvm.functions.Function0;

public final class EntryToggleAction implements Function0<Object> {
    public final int mode;
    public final WorldBookViewModel viewModel;
    public final WorldBook book;
    public final WorldBookEntry entry;

    public EntryToggleAction(WorldBookViewModel viewModel, WorldBook book, WorldBookEntry entry) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.book = book;
        this.entry = entry;
    }

    /**
     * Putting the entry first selects mode 0, and the other argument order selects mode 1, so
     * swapping the arguments changes the behaviour.
     */
    public EntryToggleAction(WorldBookEntry entry, WorldBookViewModel viewModel, WorldBook book) {
        this.mode = 0;
        this.entry = entry;
        this.viewModel = viewModel;
        this.book = book;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                WorldBookEntry entry = this.entry;
                // The copy inverts enabled. Example: an enabled entry is saved disabled, and
                // saving it again enables it.
                WorldBookEntry copy = WorldBookEntry.copy$default(entry, null, null, null, null, !entry.enabled, false, false, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, null, 536870895);
                WorldBook worldBook = this.book;
                String bookId = worldBook.id;
                // Passes null as the save callback.
                this.viewModel.saveEntry(bookId, copy, null);
                return Unit.INSTANCE;
            }
            default: {
                WorldBook worldBook = this.book;
                String bookId = worldBook.id;
                String entryId = this.entry.entryId;
                WorldBookViewModel viewModel = this.viewModel;
                Checks.checkParameter(bookId, "bookId");
                Checks.checkParameter(entryId, "entryId");
                MutableStateFlow stateStore = viewModel._state;
                WorldBook currentBook = ((EditorState) stateStore.getValue()).book;
                // If no book is open, the left side is null and cannot equal a book id, so that
                // case also takes the message path.
                if (!Checks.areEqual(currentBook != null ? currentBook.id : null, bookId)) {
                    // The open book no longer matches: only post a message into the state.
                    Object value;
                    // compareAndSet retries with a fresh read until no other update replaced the
                    // state in between, so a concurrent change is not overwritten.
                    while (!stateStore.compareAndSet(value = stateStore.getValue(),
                            EditorState.copy((EditorState) value, null, null, null, null, null, null, null, null, null, false, false,
                                    null, CreationKt.getLocalizedString("wbvm_delete_context_changed"), null, 12287))) {
                    }
                } else {
                    // The request wraps a SettingsUpdate holding the entry id; what it does is
                    // left to the view model.
                    viewModel.startRequest(bookId, null, I2.c_2.of(new SettingsUpdate(8, entryId)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
