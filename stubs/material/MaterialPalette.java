// Stand-in for androidx.compose.material3.ColorScheme (readable alias; see material.AppColorScheme for the chain)
package material;

public class MaterialPalette extends material.AppColorScheme {
    protected MaterialPalette(long[] roles) {
        super(roles);
    }
}
