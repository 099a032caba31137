// Stand-in for androidx.compose.material3.ProgressIndicatorKt (readable alias)
package material;

import standin.compose.ComposerBase;

/** circularProgress = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) (K.e3.a). */
public final class ProgressWidgets {
    private ProgressWidgets() {}

    public static void circularProgress(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, ComposerBase composer, int changed, int defaults) {
        K.e3.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
