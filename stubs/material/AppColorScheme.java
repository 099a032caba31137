// Stand-in for androidx.compose.material3.ColorScheme (readable alias; root of the colour-scheme chain)
package material;

/**
 * The colour scheme under its readable aliases. Chain (each extends the one before): material.AppColorScheme <-
 * material.MaterialPalette <- app.ui.material.AppColors <- theme.AppColors <- appearance.AppColors <- K.AppColors <-
 * K.ColorScheme <- compose.ColorScheme <- material3.ColorScheme <- material.ColorScheme2 <- K.r0_2 (the only class
 * created: lightColorScheme/darkColorScheme and AppTheme), so the scheme read from any colour-scheme local casts to
 * every alias. Fields: the 36 Material roles by name, plus the app's role names mapped onto them:
 * primaryText/textColor/contentColor = onSurface; mutedText/secondaryText/secondaryTextColor/hintColor =
 * onSurfaceVariant; accent/accentColor/success/a_2 = primary; errorColor = error; warningColor = tertiary;
 * surfaceColor = surface; fieldBackground = surfaceContainerHighest; selectedBackground = secondaryContainer;
 * enabledCard = surfaceContainer; disabledCard = surfaceVariant.
 */
public class AppColorScheme {
    public final long primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
            secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background,
            onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface,
            error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer,
            surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim;
    public final long primaryText, textColor, contentColor, mutedText, secondaryText, secondaryTextColor, hintColor, accent,
            accentColor, success, a_2, errorColor, warningColor, surfaceColor, fieldBackground, selectedBackground, enabledCard,
            disabledCard;
    /** onSurfaceVariant and error under their minified names (K.ColorScheme / material3.ColorScheme callers). */
    public final long s, w;

    /** roles: the 36 role values in Material order (primary .. surfaceDim). */
    protected AppColorScheme(long[] r) {
        primary = r[0]; onPrimary = r[1]; primaryContainer = r[2]; onPrimaryContainer = r[3]; inversePrimary = r[4];
        secondary = r[5]; onSecondary = r[6]; secondaryContainer = r[7]; onSecondaryContainer = r[8]; tertiary = r[9];
        onTertiary = r[10]; tertiaryContainer = r[11]; onTertiaryContainer = r[12]; background = r[13]; onBackground = r[14];
        surface = r[15]; onSurface = r[16]; surfaceVariant = r[17]; onSurfaceVariant = r[18]; surfaceTint = r[19];
        inverseSurface = r[20]; inverseOnSurface = r[21]; error = r[22]; onError = r[23]; errorContainer = r[24];
        onErrorContainer = r[25]; outline = r[26]; outlineVariant = r[27]; scrim = r[28]; surfaceBright = r[29];
        surfaceContainer = r[30]; surfaceContainerHigh = r[31]; surfaceContainerHighest = r[32]; surfaceContainerLow = r[33];
        surfaceContainerLowest = r[34]; surfaceDim = r[35];
        primaryText = onSurface; textColor = onSurface; contentColor = onSurface;
        mutedText = onSurfaceVariant; secondaryText = onSurfaceVariant; secondaryTextColor = onSurfaceVariant; hintColor = onSurfaceVariant;
        accent = primary; accentColor = primary; success = primary; a_2 = primary;
        errorColor = error; warningColor = tertiary; surfaceColor = surface; fieldBackground = surfaceContainerHighest;
        selectedBackground = secondaryContainer; enabledCard = surfaceContainer; disabledCard = surfaceVariant;
        s = onSurfaceVariant; w = error;
    }

    /** Getter form a call site uses on the minified ColorScheme (K.r0_2): a() = primary. */
    public long a() {
        return primary;
    }
}
