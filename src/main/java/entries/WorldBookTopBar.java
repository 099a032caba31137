package entries;

import app.ralbelix.core.model.WorldBook;
import app.ralbelix.viewmodel.WorldBookUiState;
import app.ralbelix.viewmodel.WorldBookViewModel;
import guide.ShellUi;

/**
 * The world-book screen's top bar (guide.ComposeHelpers.WorldBookScreen): a back button, the book's name (a plain
 * title while it loads), then the bar's actions (CreationUiLambda case 6): a button that shows or hides the entry
 * search (searchState, read by WorldBookBody) and, while a book is open, the save of the whole book.
 */
public final class WorldBookTopBar implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WorldBook worldBook;
    public final kotlin.jvm.functions.Function0<?> onBack;
    public final WorldBookViewModel viewModel;
    public final runtime.MutableState searchState;
    public final runtime.MutableState uiState;

    public WorldBookTopBar(WorldBook worldBook, kotlin.jvm.functions.Function0<?> onBack, WorldBookViewModel viewModel,
            runtime.MutableState searchState, runtime.MutableState uiState) {
        this.worldBook = worldBook;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.searchState = searchState;
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (!ShellUi.mustRun(composer, changed)) return kotlin.Unit.INSTANCE;
        ShellUi.button(onBack, ShellUi.string("shell_back"), composer);
        ShellUi.text(worldBook != null ? worldBook.name : ShellUi.string("shell_world_book_title"), composer);
        if (((WorldBookUiState) uiState.getValue()).isSaving) ShellUi.text(ShellUi.string("shell_saving"), composer);
        // The bar's actions (CreationUiLambda case 6): the search toggle, and Save book while a book is open.
        new app.ralbelix.chat2.CreationUiLambda((N.a0_2) searchState, worldBook, viewModel, uiState, 6)
                .f(standin.compose.Scope.INSTANCE, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
