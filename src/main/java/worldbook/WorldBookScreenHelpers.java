package worldbook;

import guide.ComposeHelpers;

/**
 * The world-book route's screen under the name AppPageContent calls: the book's entries
 * (guide.ComposeHelpers.WorldBookScreen), back and open-entry handed on as its callback types.
 */
public final class WorldBookScreenHelpers {
    private WorldBookScreenHelpers() {}

    public static void bookScreen(app.ralbelix.viewmodel.WorldBookViewModel viewModel, kotlin.jvm.functions.Function0 onBack,
            kotlin.jvm.functions.Function1 onOpenEntry, Object modifier, androidx.compose.runtime.Composer composer, int changed) {
        ComposeHelpers.WorldBookScreen(viewModel, () -> onBack.invoke(), entry -> onOpenEntry.invoke(entry), null,
                (runtime.UiComposer) composer, changed);
    }
}
