// Stand-in for androidx.compose.material3.ProgressIndicatorKt (readable alias)
package material;

import standin.compose.ComposerBase;

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) (K.e3.a); draw is the same call. */
public final class ProgressIndicator {
    private ProgressIndicator() {}

    public static void CircularProgressIndicator(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            ComposerBase composer, int changed, int defaults) {
        K.e3.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    /**
     * Compose has no draw; it makes the same K.e3.a call as CircularProgressIndicator.
     */
    public static void draw(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, ComposerBase composer, int changed, int defaults) {
        K.e3.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
