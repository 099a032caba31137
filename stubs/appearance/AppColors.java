// Stand-in for androidx.compose.material3.ColorScheme (readable alias; see material.AppColorScheme for the chain)
package appearance;

public class AppColors extends theme.AppColors {
    protected AppColors(long[] roles) {
        super(roles);
    }
}
