// Stand-in for androidx.compose.material3.ScaffoldKt (minified name)
package K;

import standin.compose.ComposerBase;
import standin.compose.Fn;

/** a = Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets, content(PaddingValues)). */
public final class p3_2 {
    private p3_2() {}

    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition, long containerColor,
            long contentColor, Object insets, Object content, ComposerBase composer, int changed, int defaults) {
        composer.beginUi("layout", modifier);
        try {
            if (topBar != null) Fn.content(topBar, null, composer, 0);
            // content gets t.e0_2.ZERO, whereas Material 3 passes padding measured from the bars
            // and insets.
            Fn.content(content, t.e0_2.ZERO, composer, 0);
            if (fab != null) Fn.content(fab, null, composer, 0);
            if (bottomBar != null) Fn.content(bottomBar, null, composer, 0);
            if (snackbarHost != null) Fn.content(snackbarHost, null, composer, 0);
        } finally {
            composer.endUi();
        }
    }
}
