// Stand-in for androidx.compose.runtime.Composer.Companion (readable alias under a renamed package)
package runtime;

/** empty = Composer.Empty. */
public final class ComposerMarkers {
    private ComposerMarkers() {}

    public static final N.U_2 empty = N.l_2.a;
}
