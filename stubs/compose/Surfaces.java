// Stand-in for androidx.compose.material3.SurfaceKt (readable alias)
package compose;

import standin.compose.ComposerBase;

/** surface = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) (K.s4.a). */
public final class Surfaces {
    private Surfaces() {}

    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border,
            Object content, ComposerBase composer, int changed, int defaults) {
        K.s4.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
