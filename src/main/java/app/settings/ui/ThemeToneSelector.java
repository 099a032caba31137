/*
 * A no-argument callback passing one fixed PaletteStyle, chosen by caseIndex, to the stored setter
 * and returning kotlin.Unit.
 */
package app.settings.ui;

import theme.PaletteStyle;

public final class ThemeToneSelector implements I2.a {
    public final I2.c_2 setter;
    public final int caseIndex;

    public ThemeToneSelector(final I2.c_2 setter, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.setter = setter;
    }

    @Override
    public final Object a() {
        // caseIndex 0 picks Warm; any other value, negatives included, picks Classic.
        switch (this.caseIndex) {
            default: {
                final PaletteStyle style = PaletteStyle.Classic;
                this.setter.i(style);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final PaletteStyle style = PaletteStyle.Warm;
                this.setter.i(style);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
