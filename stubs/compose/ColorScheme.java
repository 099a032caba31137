// Stand-in for androidx.compose.material3.ColorScheme (readable alias; see material.AppColorScheme for the chain)
package compose;

public class ColorScheme extends K.ColorScheme {
    protected ColorScheme(long[] roles) {
        super(roles);
    }
}
