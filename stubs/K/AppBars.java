// Stand-in for androidx.compose.material3.AppBarKt (readable alias)
package K;

import standin.compose.ComposerBase;

/** topAppBar = TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) (K.w_2.b). */
public final class AppBars {
    private AppBars() {}

    public static void topAppBar(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets,
            Object colors, ComposerBase composer, int changed, int defaults) {
        K.w_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults);
    }

    /** The same TopAppBar under the name the entry editor's top bar calls. */
    public static void topBar(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets,
            Object colors, ComposerBase composer, int changed, int defaults) {
        topAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults);
    }
}
