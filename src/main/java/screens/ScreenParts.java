package screens;

import app.update.UpdateState;
import standin.compose.ComposerBase;

/**
 * Parts of the character list and the about/update card under the names app.character.UpdateScreenLambda calls:
 * lazyGrid is LazyVerticalGrid (the Compose stand-in composes every item), updateStatus the card's update-check
 * block.
 */
public final class ScreenParts {
    private ScreenParts() {}

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, ..., verticalArrangement, horizontalArrangement,
     * flingBehavior, ..., content): the builder (LazyGridScope.() -> Unit) fills the grid, whose items are composed
     * under a "grid" node; cells, padding and arrangements are layout only.
     */
    public static void lazyGrid(Object cells, Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalArrangement, Object flingBehavior, boolean flag, Object content, Object composer, int changed) {
        standin.compose.Lazy.grid((ComposerBase) composer, "grid", modifier, state, content);
    }

    /**
     * The update check's state: checking, the download's progress, the last error, the newer version found (with
     * a button that downloads and installs it: onInstall) or up to date; then a button that checks now (onCheck).
     * modifier is not drawn by the stand-in.
     */
    public static void updateStatus(UpdateState state, kotlin.jvm.functions.Function0 onCheck, kotlin.jvm.functions.Function0 onInstall,
            Object modifier, Object composer, int changed) {
        if (state.checking) {
            guide.ShellUi.text(guide.ShellUi.string("settings_update_checking"), composer);
        } else if (state.updating) {
            guide.ShellUi.text(app.ralbelix.creation.CreationKt.getLocalizedString("update_dialog_progress", (int) (state.progress * 100)), composer);
        } else if (state.error != null) {
            guide.ShellUi.text(state.error, composer);
        } else if (state.update != null) {
            guide.ShellUi.text(guide.ShellUi.string("settings_update_available") + " " + state.update.version, composer);
            guide.ShellUi.button(onInstall, guide.ShellUi.string("settings_update_install"), composer);
        } else if (state.upToDate) {
            guide.ShellUi.text(guide.ShellUi.string("settings_update_up_to_date"), composer);
        }
        guide.ShellUi.button(onCheck, guide.ShellUi.string("settings_update_check"), composer);
    }
}
