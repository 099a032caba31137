// Stand-in for androidx.compose.material3.SwitchKt (obfuscated class name)
package androidx.compose.material3;

import standin.compose.ComposerBase;
import standin.compose.Ui;

/** a = Switch(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults). */
public final class a {
    private a() {}

    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            ComposerBase composer, int changed, int defaults) {
        Ui.toggle(composer, "switch", checked, onCheckedChange, null, modifier, (defaults & 8) != 0 || enabled);
    }
}
