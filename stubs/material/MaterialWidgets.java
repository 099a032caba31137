// Stand-in for androidx.compose.material3 (MaterialTheme.colorScheme / typography, Button, HorizontalDivider) (readable alias)
package material;

import standin.compose.ComposerBase;

/** colors / typography read the locals MaterialTheme provides; button and divider hand on to K.K1_2. */
public final class MaterialWidgets {
    private MaterialWidgets() {}

    /** MaterialTheme.colorScheme */
    public static K.r0_2 colors(ComposerBase composer) {
        return (K.r0_2) composer.consume(K.t0_2.a);
    }

    /** MaterialTheme.typography */
    public static K.H4 typography(ComposerBase composer) {
        return (K.H4) composer.consume(K.I4.a);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content) */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object content, ComposerBase composer, int changed, int defaults) {
        K.K1_2.k(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** HorizontalDivider(modifier, thickness, color) */
    public static void divider(Object modifier, float thickness, long color, ComposerBase composer, int changed, int defaults) {
        K.K1_2.h(modifier, thickness, color, composer, changed, defaults);
    }
}
