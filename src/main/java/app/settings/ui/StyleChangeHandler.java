package app.settings.ui;

import theme.ThemeMode;

/**
 * Only caseIndex 0 selects Classic; every other value, not just 1, selects Dsh.
 */
public final class StyleChangeHandler implements I2.a {
    public final SettingSetter setter;
    public final int caseIndex;

    public StyleChangeHandler(final SettingSetter setter, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.setter = setter;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            default: {
                final ThemeMode style = ThemeMode.Dsh;
                this.setter.i(style);
                return t2.y_2.a;
            }
            case 0: {
                final ThemeMode style = ThemeMode.Classic;
                this.setter.i(style);
                return t2.y_2.a;
            }
        }
    }
}
