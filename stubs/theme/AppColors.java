// Stand-in for androidx.compose.material3.ColorScheme (readable alias; see material.AppColorScheme for the chain)
package theme;

public class AppColors extends app.ui.material.AppColors {
    protected AppColors(long[] roles) {
        super(roles);
    }
}
