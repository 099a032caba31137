// Stand-in for androidx.compose.material3.TopAppBarDefaults (minified name)
package K;

/** a = TopAppBarExpandedHeight (dp); b = topAppBarColors(container, scrolledContainer, content). */
public final class G4 {
    private G4() {}

    public static final float a = 64f;

    public static F4 b(long containerColor, long scrolledContainerColor, long contentColor, standin.compose.ComposerBase composer, int changed) {
        return new F4(containerColor, scrolledContainerColor, contentColor);
    }
}
