/*
 * A no-argument callback that hands one fixed ThemeMode2 to the stored setter and returns
 * kotlin.Unit; caseIndex, fixed at construction, decides which mode.
 */
package app.settings.ui;

import theme.ThemeMode2;

public final class ColorSchemeSelector implements I2.a {
    public final I2.c_2 setter;
    public final int caseIndex;

    public ColorSchemeSelector(final I2.c_2 setter, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.setter = setter;
    }

    @Override
    public final Object a() {
        // caseIndex 0 selects Light and 1 selects Dark; every other value, including negatives,
        // falls to the default branch and selects System.
        switch (this.caseIndex) {
            default: {
                final ThemeMode2 mode = ThemeMode2.System;
                this.setter.i(mode);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final ThemeMode2 mode = ThemeMode2.Dark;
                this.setter.i(mode);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final ThemeMode2 mode = ThemeMode2.Light;
                this.setter.i(mode);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
