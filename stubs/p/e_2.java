// Stand-in for androidx.compose.foundation.contextmenu.ContextMenuScope (minified name)
package p;

import standin.compose.ComposerBase;
import standin.compose.UiNode;

/** item(label, enabled, onClick): a menu item; tapping it runs onClick (the menu's caller closes it). */
public final class e_2 {
    private final ComposerBase composer;
    public final Object onDismiss;

    public e_2(ComposerBase composer, Object onDismiss) {
        this.composer = composer;
        this.onDismiss = onDismiss;
    }

    public void a(String label, boolean enabled, Object onClick) {
        UiNode n = new UiNode("menuitem");
        n.text = label;
        n.onClick = onClick;
        if (!enabled) n.enabled = false;
        composer.emit(n);
    }
}
