// Stand-in for androidx.compose.material3.AndroidMenu_androidKt (DropdownMenu, DropdownMenuItem) (minified name)
package K;

import standin.compose.ComposerBase;
import standin.compose.Fn;
import standin.compose.UiNode;

/** a = DropdownMenu (shown only while expanded); b = DropdownMenuItem. */
public final class o_2 {
    private o_2() {}

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, content) */
    public static void a(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState, Object properties,
            Object shape, long containerColor, float tonalElevation, float shadowElevation, Object content, ComposerBase composer, int changed) {
        if (!expanded) return;
        UiNode n = composer.beginUi("menu", modifier);
        n.onDismiss = onDismissRequest;
        try {
            Fn.content(content, standin.compose.Scope.INSTANCE, composer, 0);
        } finally {
            composer.endUi();
        }
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding) */
    public static void b(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon, boolean enabled, Object colors,
            Object contentPadding, ComposerBase composer, int changed, int defaults) {
        UiNode n = composer.beginUi("menuitem", modifier);
        n.onClick = onClick;
        if (!((defaults & 32) != 0 || enabled)) n.enabled = false;
        try {
            if (leadingIcon != null) Fn.content(leadingIcon, null, composer, 0);
            Fn.content(text, null, composer, 0);
            if (trailingIcon != null) Fn.content(trailingIcon, null, composer, 0);
        } finally {
            composer.endUi();
        }
    }
}
