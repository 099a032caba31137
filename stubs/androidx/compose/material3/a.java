// Stand-in for androidx.compose.material3.SwitchKt (obfuscated class name)
package androidx.compose.material3;

import standin.compose.ComposerBase;
import standin.compose.Ui;

/**
 * a = Switch(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults); thumbContent (Switch's
 * fourth parameter, default bit 8) is not passed, so enabled is default bit 16.
 */
public final class a {
    private a() {}

    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            ComposerBase composer, int changed, int defaults) {
        Ui.toggle(composer, "switch", checked, onCheckedChange, null, modifier, (defaults & 16) != 0 || enabled);
    }
}
