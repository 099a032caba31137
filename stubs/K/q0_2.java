// Stand-in for androidx.compose.material3.TabKt (minified name)
package K;

import standin.compose.ComposerBase;
import standin.compose.Fn;
import standin.compose.UiNode;

/** c = Tab(selected, onClick, text, modifier, ..., icon, colours, interactionSource). */
public final class q0_2 {
    private q0_2() {}

    /**
     * The flag and both colour arguments are ignored here, whereas the material Tab tints its
     * content by selection.
     */
    public static void c(boolean selected, Object onClick, Object text, Object modifier, boolean flag, Object icon, Object selectedColor,
            Object unselectedColor, Object interactionSource, ComposerBase composer, int changed) {
        UiNode n = composer.beginUi("tab", modifier);
        n.onClick = onClick;
        n.extra = selected ? "selected" : null;
        try {
            if (icon != null) Fn.content(icon, null, composer, 0);
            if (text != null) Fn.content(text, null, composer, 0);
        } finally {
            composer.endUi();
        }
    }
}
