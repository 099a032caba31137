// Stand-in for androidx.compose.material3.ColorScheme (readable alias; see material.AppColorScheme for the chain)
package material;

public class ColorScheme2 extends material3.ColorScheme {
    protected ColorScheme2(long[] roles) {
        super(roles);
    }
}
