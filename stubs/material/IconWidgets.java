// Stand-in for androidx.compose.material3.IconKt (readable alias)
package material;

import standin.compose.ComposerBase;

/** icon = Icon(imageVector, contentDescription, modifier, tint): a placeholder with its description (K.z1_2.a). */
public final class IconWidgets {
    private IconWidgets() {}

    public static void icon(Object icon, String contentDescription, Object modifier, long tint, ComposerBase composer, int changed, int defaults) {
        K.z1_2.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
