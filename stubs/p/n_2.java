// Stand-in for androidx.compose.foundation.contextmenu.ContextMenuPopup (minified name)
package p;

import standin.compose.ComposerBase;
import standin.compose.UiNode;

/** A menu node (dismissed by back = onDismiss); the builder block fills it with items through a p.e_2 scope. */
public final class n_2 {
    public static void c(g_2 position, Object onDismiss, Object builder, ComposerBase composer, int changed) {
        UiNode n = composer.beginUi("menu", null);
        n.onDismiss = onDismiss;
        try {
            standin.compose.Fn.call1(builder, new e_2(composer, onDismiss));
        } finally {
            composer.endUi();
        }
    }
}
