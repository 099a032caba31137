package screens;

/** The world-book entry route's screen under the name AppPageContent calls: W.AppHelpers.WorldBookEditorScreen. */
public final class EntryScreenHelpers {
    private EntryScreenHelpers() {}

    public static void entryScreen(app.ralbelix.viewmodel.WorldBookViewModel viewModel, kotlin.jvm.functions.Function0 onBack,
            Object modifier, androidx.compose.runtime.Composer composer, int changed) {
        W.AppHelpers.WorldBookEditorScreen(viewModel, onBack, (Z.n_2) modifier, (N.p_2) composer, changed);
    }
}
