// Stand-in for R8-merged androidx.compose.material3 components (Button, TextButton, IconButton, Card, AlertDialog, Divider, SnackbarHost ...) (minified name)
package K;

import standin.compose.ComposerBase;
import standin.compose.Fn;
import standin.compose.Ui;
import standin.compose.UiNode;

/** Each member is named for the component it stands for; enabled takes its default (true) where the mask says so. */
public final class K1_2 {
    private K1_2() {}

    private static boolean enabled(boolean enabled, int defaults, int index) {
        return (defaults & (1 << index)) != 0 || enabled;
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, Object content, ComposerBase composer, int changed, int defaults) {
        Ui.button(composer, "button", onClick, modifier, enabled(enabled, defaults, 2), content);
    }

    /** OutlinedButton / FilledTonalButton (onClick, modifier, enabled, shape, colors, elevation, border, content) */
    public static void g(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object content, ComposerBase composer, int changed, int defaults) {
        Ui.button(composer, "button", onClick, modifier, enabled(enabled, defaults, 2), content);
    }

    /** Button (onClick, modifier, enabled, shape, colors, elevation, border, content) */
    public static void k(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object content, ComposerBase composer, int changed, int defaults) {
        Ui.button(composer, "button", onClick, modifier, enabled(enabled, defaults, 2), content);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, border, content) */
    public static void m(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, ComposerBase composer, int changed, int defaults) {
        Ui.button(composer, "button", onClick, modifier, enabled(enabled, defaults, 2), content);
    }

    /** IconButton(onClick, modifier, enabled, colors, content) */
    public static void i(Object onClick, Object modifier, boolean enabled, Object colors, Object content,
            ComposerBase composer, int changed, int defaults) {
        Ui.button(composer, "iconbutton", onClick, modifier, enabled(enabled, defaults, 2), content);
    }

    /** Card(modifier, shape, colors, elevation, content: ColumnScope) */
    public static void d(Object modifier, Object shape, Object colors, Object elevation, Object content,
            ComposerBase composer, int changed, int defaults) {
        Ui.container(composer, "card", modifier, content, null);
    }

    /** HorizontalDivider(modifier, thickness, color): draws a line only. */
    public static void h(Object modifier, float thickness, long color, ComposerBase composer, int changed, int defaults) {
    }

    /** CardDefaults.cardColors(containerColor) */
    public static O_2 n(long containerColor, ComposerBase composer) {
        return new O_2(containerColor);
    }

    /** NavigationBarItemDefaults colours from the scheme */
    public static t2_2 s(r0_2 scheme) {
        return new t2_2(scheme.a, scheme.d, scheme.h, scheme.s, scheme.s, scheme.s, scheme.s);
    }

    /** SnackbarHost(hostState, modifier, snackbar): shows the current message. */
    public static void l(Object hostState, Object modifier, Object snackbar, ComposerBase composer, int changed) {
        if (hostState instanceof EditorState) {
            String message = ((EditorState) hostState).currentMessage();
            if (message != null) {
                UiNode n = Ui.text(composer, message, modifier);
                n.extra = "snackbar";
            }
        }
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties)
     */
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, float elevation, Object properties,
            ComposerBase composer, int changed, int defaults) {
        UiNode n = composer.beginUi("dialog", modifier);
        n.onDismiss = onDismissRequest;
        try {
            if (title != null) Fn.content(title, null, composer, 0);
            if (text != null) Fn.content(text, null, composer, 0);
            if (confirmButton != null) Fn.content(confirmButton, null, composer, 0);
            if (dismissButton != null) Fn.content(dismissButton, null, composer, 0);
        } finally {
            composer.endUi();
        }
    }
}
