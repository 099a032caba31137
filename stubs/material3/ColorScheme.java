// Stand-in for androidx.compose.material3.ColorScheme (readable alias; see material.AppColorScheme for the chain)
package material3;

public class ColorScheme extends compose.ColorScheme {
    protected ColorScheme(long[] roles) {
        super(roles);
    }
}
