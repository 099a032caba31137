// Stand-in for androidx.compose.material3.IconButtonKt (real simple name in a minified package)
package K;

import standin.compose.ComposerBase;

/** i = IconButton(onClick, modifier, enabled, colors, content) (K1_2.i). */
public final class IconButtonKt {
    private IconButtonKt() {}

    public static void i(Object onClick, Object modifier, boolean enabled, Object colors, Object content, ComposerBase composer, int changed, int defaults) {
        K1_2.i(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }
}
