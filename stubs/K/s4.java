// Stand-in for androidx.compose.material3.SurfaceKt (minified name)
package K;

import standin.compose.ComposerBase;
import standin.compose.Ui;

/** a = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
public final class s4 {
    private s4() {}

    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border,
            Object content, ComposerBase composer, int changed, int defaults) {
        Ui.container(composer, "layout", modifier, content, null);
    }
}
