package status;

import kotlin.jvm.functions.Function3;
import standin.compose.ComposerBase;

/**
 * The panel a status area shows while it has no content: a progress indicator while Loading, else the
 * empty text (ContentBlock's status branch). The optional loading and empty bodies replace those defaults.
 */
public final class StatusPanel {
    private StatusPanel() {}

    public static void show(StatusScope scope, Function3 loading, Function3 empty, Object modifier, Object colors, float alpha, boolean flag, Object composer, int changed) {
        ComposerBase c = (ComposerBase) composer;
        StatusState state = scope.holder.get();
        if (state instanceof Loading) {
            if (loading != null) loading.invoke(scope, c, 0);
            else K.e3.a(modifier, 0L, 0f, 0L, 0, c, 0, 31);
        } else {
            if (empty != null) empty.invoke(scope, c, 0);
            else guide.ShellUi.text(guide.ShellUi.string("status_empty"), c);
        }
    }
}
