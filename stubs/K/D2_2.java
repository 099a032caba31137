// Stand-in for androidx.compose.material3.NavigationBarKt (minified name)
package K;

import standin.compose.ComposerBase;
import standin.compose.Fn;
import standin.compose.Ui;
import standin.compose.UiNode;

/** a = NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content); b = NavigationBarItem. */
public final class D2_2 {
    private D2_2() {}

    public static void a(Object modifier, long containerColor, long contentColor, int tonalElevation, Object windowInsets, Object content,
            ComposerBase composer, int changed, int defaults) {
        Ui.container(composer, "navbar", modifier, content, null);
    }

    /** NavigationBarItem(rowScope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors) */
    public static void b(Object rowScope, boolean selected, Object onClick, Object icon, Object modifier, boolean enabled, Object label,
            boolean alwaysShowLabel, Object colors, ComposerBase composer, int changed, int defaults) {
        UiNode n = composer.beginUi("tab", modifier);
        n.onClick = onClick;
        n.extra = selected ? "selected" : null;
        if (!((defaults & 16) != 0 || enabled)) n.enabled = false;
        try {
            if (icon != null) Fn.content(icon, null, composer, 0);
            // The label is drawn on every item here, whereas Material 3 hides it on unselected
            // items when alwaysShowLabel is false.
            if (label != null) Fn.content(label, null, composer, 0);
        } finally {
            composer.endUi();
        }
    }
}
