package worldbook;

import app.ralbelix.viewmodel.WorldBookUiState;
import app.ralbelix.viewmodel.WorldBookViewModel;
import guide.ShellUi;
import model.WorldBookSummary;
import standin.compose.ComposerBase;

/**
 * The world-books route's screen (route "world", AppPageContent): a back button, then one row per
 * book of the view model's list: its name and entry count opening the book (onOpenBook: select it,
 * then route world/book/{id}), and an edit button handing the id to onOpen (creation/edit/world/{id}).
 */
public final class WorldBookListScreen {
    private WorldBookListScreen() {}

    public static void worldBookScreen(WorldBookViewModel viewModel, kotlin.jvm.functions.Function1 onOpenBook,
            kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onOpen, Object modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        ComposerBase c = composer;
        standin.compose.Cell uiState = runtime.BitMask.collectAsState(viewModel.uiState, c);
        WorldBookUiState state = (WorldBookUiState) uiState.getValue();
        ShellUi.button(onBack, ShellUi.string("shell_back"), c);
        ShellUi.text(ShellUi.string("shell_world_book_title"), c);
        if (state.isLoading) ShellUi.text(ShellUi.string("shell_loading"), c);
        else if (state.books == null || state.books.isEmpty()) ShellUi.text(ShellUi.string("shell_world_book_empty"), c);
        if (state.books == null) return;
        for (WorldBookSummary book : state.books) {
            c.startGroupInternal(book.id.hashCode(), book.id, false);
            try {
                functions.Callback open = () -> onOpenBook.invoke(book.id);
                ShellUi.button(open, book.name + " (" + book.entryCount + ")", c);
                functions.Callback edit = () -> onOpen.invoke(book.id);
                ShellUi.button(edit, ShellUi.string("shell_edit"), c);
            } finally {
                c.endGroupInternal();
            }
        }
    }

    /**
     * One row of a world-book list (ChatRenderer variant 2): the book's name and entry count opening it (onOpen),
     * an edit button (onEdit), a switch showing whether the book is on for chats (visible; onToggle flips it) and a
     * delete button (onDelete).
     */
    public static void worldBookRow(WorldBookSummary book, boolean visible, kotlin.jvm.functions.Function0 onOpen,
            kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function0 onDelete,
            androidx.compose.runtime.Composer composer, int changed) {
        ComposerBase c = composer;
        ShellUi.button(onOpen, book.name + " (" + book.entryCount + ")", c);
        ShellUi.button(onEdit, ShellUi.string("shell_edit"), c);
        kotlin.jvm.functions.Function1<Object, Object> toggle = checked -> onToggle.invoke();
        androidx.compose.material3.a.a(visible, toggle, null, true, null, c, 0, 0);
        ShellUi.button(onDelete, ShellUi.string("shell_delete"), c);
    }
}
