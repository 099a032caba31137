package entries;

import app.ralbelix.core.model.WorldBook;
import app.ralbelix.viewmodel.WorldBookUiState;
import app.ralbelix.viewmodel.WorldBookViewModel;
import guide.ShellUi;

/**
 * The world-book screen's top bar (guide.ComposeHelpers.WorldBookScreen): a back button, the book's name (a plain
 * title while it loads) and a button that shows or hides the entry search (searchState, read by WorldBookBody);
 * hiding the search clears the view model's query.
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
        kotlin.jvm.functions.Function0<Object> toggleSearch = () -> {
            boolean show = !(Boolean) searchState.getValue();
            searchState.setValue(show);
            if (!show) viewModel.setQuery("");
            return kotlin.Unit.INSTANCE;
        };
        ShellUi.button(toggleSearch, ShellUi.string("shell_search"), composer);
        return kotlin.Unit.INSTANCE;
    }
}
