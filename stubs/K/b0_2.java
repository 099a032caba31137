// Stand-in for androidx.compose.material3.CheckboxKt (minified name)
package K;

import standin.compose.ComposerBase;
import standin.compose.Ui;

/** a = Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource). */
public final class b0_2 {
    private b0_2() {}

    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, ComposerBase composer,
            int changed, int defaults) {
        Ui.toggle(composer, "checkbox", checked, onCheckedChange, null, modifier, (defaults & 8) != 0 || enabled);
    }
}
