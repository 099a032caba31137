/*
 * A no-argument callback passing one fixed InterfaceStyle, chosen by caseIndex, to the stored
 * setter and returning kotlin.Unit.
 */
package app.settings.ui;

import theme.InterfaceStyle;

public final class StyleChangeHandler implements I2.a {
    public final I2.c_2 setter;
    public final int caseIndex;

    public StyleChangeHandler(final I2.c_2 setter, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.setter = setter;
    }

    @Override
    public final Object a() {
        // caseIndex 0 picks Classic; every other value, negatives included, picks Dsh.
        switch (this.caseIndex) {
            default: {
                final InterfaceStyle style = InterfaceStyle.Dsh;
                this.setter.i(style);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final InterfaceStyle style = InterfaceStyle.Classic;
                this.setter.i(style);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
