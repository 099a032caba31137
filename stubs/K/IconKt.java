// Stand-in for androidx.compose.material3.IconKt (real simple name in a minified package)
package K;

import standin.compose.ComposerBase;

/** a = Icon(imageVector, contentDescription, modifier, tint): a placeholder with its description (z1_2.a). */
public final class IconKt {
    private IconKt() {}

    public static void a(Object icon, String contentDescription, Object modifier, long tint, ComposerBase composer, int changed, int defaults) {
        z1_2.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
