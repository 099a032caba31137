// Stand-in for androidx.compose.material3.RadioButtonKt (readable alias)
package material;

import standin.compose.ComposerBase;

/** radioButton = RadioButton(selected, onClick, modifier, enabled, colors) (K.h3_2.a). */
public final class RadioButtonKt {
    private RadioButtonKt() {}

    public static void radioButton(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors, ComposerBase composer,
            int changed, int defaults) {
        K.h3_2.a(selected, onClick, modifier, enabled, colors, composer, changed, defaults);
    }
}
