// Stand-in for androidx.compose.material3.AppBarKt (readable alias)
package material;

import standin.compose.ComposerBase;

/** topBar = TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) (K.w_2.b). */
public final class ScaffoldComponents {
    private ScaffoldComponents() {}

    public static void topBar(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets,
            Object colors, ComposerBase composer, int changed, int defaults) {
        K.w_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults);
    }
}
