/*
 * Holds the arguments of setSystemBars for the composer's scope: h casts its first argument to the
 * composer and calls AppTheme.setSystemBars again with the stored colors and darkTheme, and with
 * the stored flags after bit 1 is set and N.d.a0 is applied.
 */
package theme;

import K.r0_2;

import N.p_2;

import kotlin.Unit;

public final class ThemeContent implements I2.e_2 {
    public final r0_2 colors;
    public final boolean darkTheme;
    public final int flags;

    public ThemeContent(r0_2 colors, boolean darkTheme, int flags) {
        this.colors = colors;
        this.darkTheme = darkTheme;
        this.flags = flags;
    }

    @Override // I2.e_2
    public final Object h(Object composer, Object changed) {
        p_2 currentComposer = (p_2) composer;
        ((Integer) changed).intValue();
        int updatedFlags = N.d.a0(this.flags | 1);
        AppTheme.setSystemBars(this.colors, this.darkTheme, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
