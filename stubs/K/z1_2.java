// Stand-in for androidx.compose.material3.IconKt (minified name)
package K;

import standin.compose.ComposerBase;
import standin.compose.UiNode;

/** a = Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults): an image placeholder with its description. */
public final class z1_2 {
    private z1_2() {}

    public static void a(Object icon, String contentDescription, Object modifier, long tint, ComposerBase composer, int changed, int defaults) {
        UiNode n = new UiNode("icon");
        n.modifier(modifier);
        if (contentDescription != null) n.description = contentDescription;
        else if (icon instanceof l0.f_2) n.extra = ((l0.f_2) icon).name;
        composer.emit(n);
    }
}
