package scrolling;

import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;
import app.ralbelix.viewmodel.EntryToggleAction;
import app.ralbelix.viewmodel.WorldBookUiState;
import app.ralbelix.viewmodel.WorldBookViewModel;
import guide.ComposeHelpers;
import guide.ShellUi;
import java.util.List;
import standin.compose.ComposerBase;

/**
 * The world-book screen's body (guide.ComposeHelpers.WorldBookScreen): while searchState is on, a search field (its
 * text in queryState, handed to the view model's setQuery); then the book's entries (the filtered ones while a query
 * is set), each a WorldBookEntryRow: a tap opens the entry (onEditEntry with its id), the switch saves it with enabled
 * flipped, a confirmed delete drops it from the book (EntryToggleAction). Without a book: a loading text, or, once loading ended,
 * a not-found text with a back button.
 */
public final class WorldBookBody implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final WorldBook worldBook;
    public final runtime.MutableState uiState;
    public final WorldBookViewModel viewModel;
    public final kotlin.jvm.functions.Function1 onEditEntry;
    public final runtime.MutableState searchState;
    public final runtime.MutableState queryState;
    public final kotlin.jvm.functions.Function0<?> onBack;

    public WorldBookBody(WorldBook worldBook, runtime.MutableState uiState, WorldBookViewModel viewModel, kotlin.jvm.functions.Function1 onEditEntry,
            runtime.MutableState searchState, runtime.MutableState queryState, kotlin.jvm.functions.Function0<?> onBack) {
        this.worldBook = worldBook;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onEditEntry = onEditEntry;
        this.searchState = searchState;
        this.queryState = queryState;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        if (!ShellUi.mustRun(composer, changed)) return kotlin.Unit.INSTANCE;
        ComposerBase c = (ComposerBase) composer;
        WorldBookUiState state = (WorldBookUiState) uiState.getValue();
        if (worldBook == null) {
            if (state.isLoading) {
                ShellUi.text(ShellUi.string("shell_loading"), composer);
            } else {
                ShellUi.text(ShellUi.string("shell_world_book_missing"), composer);
                ShellUi.button(onBack, ShellUi.string("shell_back"), composer);
            }
            return kotlin.Unit.INSTANCE;
        }
        if ((Boolean) searchState.getValue()) {
            kotlin.jvm.functions.Function1<Object, Object> onQuery = text -> {
                queryState.setValue(text);
                viewModel.setQuery((String) text);
                return kotlin.Unit.INSTANCE;
            };
            K.U2_2.a(queryState.getValue(), onQuery, null, true, false, null, ShellUi.Label.ofKey("shell_search"), null, null, null, null,
                    false, null, null, null, true, 1, 1, null, null, c, 0, 0, 0);
        }
        List<WorldBookEntry> entries = state.query == null || state.query.isEmpty() ? worldBook.entries : state.filteredEntries;
        if (entries.isEmpty()) ShellUi.text(ShellUi.string("shell_world_book_empty"), composer);
        String bookId = worldBook.id;
        for (WorldBookEntry entry : entries) {
            c.startGroupInternal(entry.entryId.hashCode(), entry.entryId, false);
            try {
                kotlin.jvm.functions.Function0 open = () -> onEditEntry.invoke(entry.entryId);
                // The row's switch and its confirmed delete (EntryToggleAction modes 0 and 1, the entry list's callbacks).
                kotlin.jvm.functions.Function0 toggle = new EntryToggleAction(entry, viewModel, worldBook);
                kotlin.jvm.functions.Function0 delete = new EntryToggleAction(viewModel, worldBook, entry);
                ComposeHelpers.WorldBookEntryRow(entry, open, toggle, delete, (runtime.UiComposer) composer, 0);
            } finally {
                c.endGroupInternal();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
