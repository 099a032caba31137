package app.theme;

import java.util.Arrays;

/**
 * The DSH interface style's theme values: its light and dark palettes, the composition local that hands the
 * palette to the screens (AppTheme provides it; ConditionalSurface and ActionCardContent read it), and the
 * type scale and shapes ComposableContent uses for it.
 *
 * The palettes' own colour values are not in the code; each palette is built from the Classic colour scheme of
 * the same brightness (theme.AppTheme), role by role (backgrounds and layers from the surface roles, texts from
 * the on-surface roles, borders from the outlines, accents from primary/tertiary/error). The DSH type scale and
 * shapes are likewise the app's default ones (theme.ThemeDefaults).
 */
public abstract class BuiltInExtension {
    public static final DshPalette lightPalette = fromScheme(false, theme.AppTheme.classicLightColors);
    public static final DshPalette darkPalette = fromScheme(true, theme.AppTheme.classicDarkColors);
    /** The palette in effect (AppTheme provides one per pass; the light palette when none is provided). */
    public static final N.U0 localPalette = new N.U0((kotlin.jvm.functions.Function0<Object>) () -> lightPalette, "LocalDshPalette");
    public static final K.H4 darkTypography = theme.ThemeDefaults.typography;
    public static final K.w3 darkShapes = theme.ThemeDefaults.shapes;

    /** A DSH palette from a Material colour scheme (K.r0_2 roles a..J in ColorScheme order). */
    static DshPalette fromScheme(boolean isDark, K.r0_2 s) {
        return new DshPalette(isDark,
                s.n, s.H, s.E, s.F, s.H, s.c, s.G, s.h, s.r,   // bgBase .. hover: background, surface containers, primary container, selection, hover
                s.q, s.s, s.A, s.A,                             // textPrimary, textSecondary, textTertiary, textCaption
                s.B, s.B, s.A, s.A,                             // borderL1 .. borderL4
                s.a, s.a, s.e, s.w,                             // blue, sendBlue, blue400, errorPrimary
                s.j, s.l, s.A,                                  // statusGreen, statusAmber, statusIdle
                s.E, s.f, s.j, s.a,                             // menuSurface, segSystem, segTools, segMessages
                Arrays.asList(s.B, s.A));                       // trackDark
    }
}
