// Stand-in for androidx.compose.material3.TopAppBarDefaults (readable name in a minified package)
package K;

/** height = TopAppBarExpandedHeight (G4.a); colors(containerColor, scrolledContainerColor, contentColor) = G4.b. */
public final class TopBarDefaults {
    private TopBarDefaults() {}

    public static final float height = G4.a;
    public static final float HEIGHT = height;

    public static F4 colors(long containerColor, long scrolledContainerColor, long contentColor, standin.compose.ComposerBase composer, int changed) {
        return G4.b(containerColor, scrolledContainerColor, contentColor, composer, changed);
    }
}
