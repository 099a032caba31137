// Stand-in for androidx.compose.material3.ColorScheme (readable alias; see material.AppColorScheme for the chain)
package K;

public class AppColors extends appearance.AppColors {
    protected AppColors(long[] roles) {
        super(roles);
    }
}
