// Stand-in for androidx.compose.material3.ButtonKt (TextButton) (readable alias)
package material;

import standin.compose.ComposerBase;

/** button = TextButton(onClick, modifier, enabled, shape, colors, border, content) (K.K1_2.m). */
public final class Buttons {
    private Buttons() {}

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, ComposerBase composer, int changed, int defaults) {
        K.K1_2.m(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }
}
