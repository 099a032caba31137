// Stand-in for androidx.compose.material3.AppBarKt (TopAppBar) (minified name)
package K;

import standin.compose.ComposerBase;
import standin.compose.Fn;

/** b = TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors). */
public final class w_2 {
    private w_2() {}

    /**
     * Ignores expandedHeight, windowInsets and colors, which Material3's TopAppBar applies to its
     * bar.
     */
    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets,
            Object colors, ComposerBase composer, int changed, int defaults) {
        composer.beginUi("topbar", modifier);
        try {
            if (navigationIcon != null) Fn.content(navigationIcon, null, composer, 0);
            if (title != null) Fn.content(title, null, composer, 0);
            if (actions != null) Fn.content(actions, standin.compose.Scope.INSTANCE, composer, 0);
        } finally {
            composer.endUi();
        }
    }
}
