// Stand-in for androidx.compose.material3.FloatingActionButtonKt (minified name)
package K;

import standin.compose.ComposerBase;
import standin.compose.Fn;
import standin.compose.UiNode;

/** a = ExtendedFloatingActionButton(text, icon, onClick, modifier, expanded, shape, containerColor, contentColor, elevation). */
public final class t1_2 {
    private t1_2() {}

    /**
     * Ignores expanded and always shows the text, while Material3 hides the text when collapsed.
     */
    public static void a(Object text, Object icon, Object onClick, Object modifier, boolean expanded, Object shape, long containerColor,
            long contentColor, Object elevation, ComposerBase composer, int changed) {
        UiNode n = composer.beginUi("button", modifier);
        n.onClick = onClick;
        try {
            if (icon != null) Fn.content(icon, null, composer, 0);
            if (text != null) Fn.content(text, null, composer, 0);
        } finally {
            composer.endUi();
        }
    }
}
