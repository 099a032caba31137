// Stand-in for androidx.compose.material3.RadioButtonKt (minified name)
package K;

import standin.compose.ComposerBase;
import standin.compose.Ui;

/** a = RadioButton(selected, onClick, modifier, enabled, colors, interactionSource). */
public final class h3_2 {
    private h3_2() {}

    public static void a(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors, ComposerBase composer,
            int changed, int defaults) {
        Ui.toggle(composer, "radio", selected, null, onClick, modifier, (defaults & 8) != 0 || enabled);
    }
}
