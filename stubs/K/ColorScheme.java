// Stand-in for androidx.compose.material3.ColorScheme (readable alias; see material.AppColorScheme for the chain)
package K;

public class ColorScheme extends K.AppColors {
    protected ColorScheme(long[] roles) {
        super(roles);
    }
}
