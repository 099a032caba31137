// Stand-in for androidx.compose.material3.ScaffoldKt (readable alias)
package material;

import standin.compose.ComposerBase;

/** scaffold = Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content) (K.p3_2.a). */
public final class ScaffoldLayout {
    private ScaffoldLayout() {}

    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition, long containerColor,
            long contentColor, Object insets, Object content, ComposerBase composer, int changed, int defaults) {
        K.p3_2.a(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content, composer, changed, defaults);
    }
}
