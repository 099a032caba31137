// Stand-in for androidx.compose.material3 components (AlertDialog, buttons, Card, Divider) (readable alias under renamed packages)
package material;

import standin.compose.ComposerBase;
import standin.compose.Ui;

/**
 * An R8-merged holder of Material components under readable names; each hands on to the minified stand-in
 * (K.K1_2 / K.s4) with the same argument shape. The 10-argument button shape (onClick, modifier, enabled, shape,
 * colors, border, content) is TextButton, named alertDialog/textButton/plainButton/outlinedButton/button/actionButton
 * at the call sites; Surface(8) and card(8) are Card(modifier, shape, colors, elevation, content) and
 * contentColorFor/cardColors are CardDefaults.cardColors(containerColor).
 */
public class AlertDialogHost {
    protected AlertDialogHost() {}

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, colours..., elevation, properties) */
    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, float elevation, Object properties,
            ComposerBase composer, int changed, int defaults) {
        K.K1_2.a(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconColor, titleColor, textColor,
                elevation, properties, composer, changed, defaults);
    }

    public static void dialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, float elevation, Object properties,
            ComposerBase composer, int changed, int defaults) {
        K.K1_2.a(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconColor, titleColor, textColor,
                elevation, properties, composer, changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, border, content) */
    public static void alertDialog(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, ComposerBase composer, int changed, int defaults) {
        K.K1_2.m(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, ComposerBase composer, int changed, int defaults) {
        K.K1_2.m(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    public static void plainButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, ComposerBase composer, int changed, int defaults) {
        K.K1_2.m(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, ComposerBase composer, int changed, int defaults) {
        K.K1_2.m(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, ComposerBase composer, int changed, int defaults) {
        K.K1_2.m(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    public static void actionButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, ComposerBase composer, int changed, int defaults) {
        K.K1_2.m(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content) */
    public static void actionButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object content, ComposerBase composer, int changed, int defaults) {
        K.K1_2.k(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static void shapedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object content, ComposerBase composer, int changed, int defaults) {
        K.K1_2.k(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, Object content, ComposerBase composer, int changed, int defaults) {
        K.K1_2.b(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, defaults);
    }

    /** IconButton(onClick, modifier, enabled, colors, content) */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object content,
            ComposerBase composer, int changed, int defaults) {
        K.K1_2.i(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }

    /** HorizontalDivider(modifier, thickness, color) */
    public static void divider(Object modifier, float thickness, long color, ComposerBase composer, int changed, int defaults) {
        K.K1_2.h(modifier, thickness, color, composer, changed, defaults);
    }

    /** Card(modifier, shape, colors, elevation, content) */
    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object content,
            ComposerBase composer, int changed, int defaults) {
        K.K1_2.d(modifier, shape, colors, elevation, content, composer, changed, defaults);
    }

    /**
     * Material 3's Surface takes color, contentColor, tonalElevation, shadowElevation and border;
     * this stub renders the call as a Card instead.
     */
    public static void Surface(Object modifier, Object shape, Object colors, Object elevation, Object content,
            ComposerBase composer, int changed, int defaults) {
        K.K1_2.d(modifier, shape, colors, elevation, content, composer, changed, defaults);
    }

    /** Card(onClick, modifier, enabled, shape, colors, elevation, content): a clickable card. */
    public static void clickableCard(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, ComposerBase composer, int changed, int defaults) {
        // Unlike Material 3's clickable Card, which applies shape, colors and elevation, this stub
        // drops them and hands the call to Ui.button as a button labelled "card". Bit 2 of
        // defaults means enabled took its default, true, as in the library.
        Ui.button(composer, "card", onClick, modifier, (defaults & (1 << 2)) != 0 || enabled, content);
    }

    /** CardDefaults.cardColors(containerColor) */
    public static K.O_2 cardColors(long containerColor, ComposerBase composer) {
        return K.K1_2.n(containerColor, composer);
    }

    /**
     * Material 3's contentColorFor returns one content colour for a container colour; this stub
     * returns the CardDefaults.cardColors object for it.
     */
    public static K.O_2 contentColorFor(long containerColor, ComposerBase composer) {
        return K.K1_2.n(containerColor, composer);
    }
}
