// Stand-in for androidx.compose.material3.ColorScheme (readable alias; see material.AppColorScheme for the chain)
package app.ui.material;

public class AppColors extends material.MaterialPalette {
    protected AppColors(long[] roles) {
        super(roles);
    }
}
