// Stand-in for androidx.compose.runtime.Composer.Companion (readable name under the minified package)
package N;

/** empty = Composer.Empty. */
public final class ComposerCompanion {
    private ComposerCompanion() {}

    public static final U_2 empty = l_2.a;
}
