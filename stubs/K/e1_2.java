// Stand-in for androidx.compose.material3.ExposedDropdownMenuKt box (minified name)
package K;

import standin.compose.ComposerBase;
import standin.compose.Fn;
import standin.compose.UiNode;

/** a = ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content(scope)): tapping the box toggles expanded. */
public final class e1_2 {
    private e1_2() {}

    public static void a(final boolean expanded, final Object onExpandedChange, Object modifier, Object content, ComposerBase composer, int changed, int defaults) {
        UiNode n = composer.beginUi("dropdown", modifier);
        n.onClick = (kotlin.jvm.functions.Function0<Object>) () -> Fn.call1(onExpandedChange, !expanded);
        n.checked = null;
        n.extra = expanded ? "expanded" : null;
        try {
            Fn.content(content, Z0_2.INSTANCE, composer, 0);
        } finally {
            composer.endUi();
        }
    }
}
