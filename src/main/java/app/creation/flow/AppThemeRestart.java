package app.creation.flow;

import N.p_2;

import kotlin.Unit;

import theme.AppTheme;
import theme.InterfaceStyle;
import theme.PaletteStyle;

/**
 * Restart lambda for AppTheme.appTheme: reruns it with the captured darkTheme, palette style, interface style
 * and flags (the sibling of theme.ThemeContent for setSystemBars).
 */
public final class AppThemeRestart implements I2.e_2 {
    public final boolean darkTheme;
    public final PaletteStyle paletteStyle;
    public final InterfaceStyle variant;
    public final int flags;

    public AppThemeRestart(boolean darkTheme, PaletteStyle paletteStyle, InterfaceStyle variant, int flags) {
        this.darkTheme = darkTheme;
        this.paletteStyle = paletteStyle;
        this.variant = variant;
        this.flags = flags;
    }

    @Override // I2.e_2
    public final Object h(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The low bit of the captured flags is forced on before the rerun.
        AppTheme.appTheme(this.darkTheme, this.paletteStyle, this.variant, (p_2) composer, N.d.a0(this.flags | 1));
        return Unit.INSTANCE;
    }
}
