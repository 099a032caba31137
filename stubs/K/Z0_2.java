// Stand-in for androidx.compose.material3.ExposedDropdownMenuBoxScope (minified name)
package K;

import standin.compose.ComposerBase;
import standin.compose.Fn;
import standin.compose.Mod;
import standin.compose.UiNode;

/**
 * The receiver of ExposedDropdownMenuBox content. b(scope, modifier, type) = menuAnchor (static form);
 * a(...) = ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape,
 * containerColor, tonalElevation, shadowElevation, content): a menu shown while expanded.
 */
public class Z0_2 extends androidx.compose.material3.ExposedDropdownMenuBoxScope {
    public static final Z0_2 INSTANCE = new Z0_2();

    public static Mod b(Object scope, Object modifier, Object type) {
        return Mod.of(modifier);
    }

    public void a(boolean expanded, Object onDismissRequest, Object modifier, Object scrollState, boolean matchTextFieldWidth,
            Object shape, long containerColor, float tonalElevation, float shadowElevation, Object content,
            ComposerBase composer, int changed, int defaults) {
        if (!expanded) return;
        UiNode n = composer.beginUi("menu", modifier);
        n.onDismiss = onDismissRequest;
        try {
            Fn.content(content, standin.compose.Scope.INSTANCE, composer, 0);
        } finally {
            composer.endUi();
        }
    }
}
