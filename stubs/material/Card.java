// Stand-in for androidx.compose.material3.ButtonKt (Button, OutlinedButton) (readable alias)
package material;

import standin.compose.ComposerBase;

/** button = Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) (K.K1_2.b); outlinedButton = OutlinedButton (K.K1_2.g). */
public final class Card {
    private Card() {}

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object padding, Object content, ComposerBase composer, int changed, int defaults) {
        K.K1_2.b(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, defaults);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object content, ComposerBase composer, int changed, int defaults) {
        K.K1_2.g(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
