/*
 * Shows one line of text chosen from three resource strings by two flags, with showSuccess checked
 * before showError.
 */
package app.settings.ui;

import K.A4;

public final class ConnectionStatusIcon implements I2.e_2 {
    public final boolean showSuccess;
    public final boolean showError;

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        String str;
        N.p_2 composer = (N.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            // Both flags true still picks the success text, and both false fall through to the
            // third string. Each branch passes its own group key to A1.a.i.
            if (showSuccess) {
                str = A1.a.i(composer, 393673682, 2131297411, composer, false);
            } else if (showError) {
                str = A1.a.i(composer, 393676914, 2131297410, composer, false);
            } else {
                str = A1.a.i(composer, 393679666, 2131297412, composer, false);
            }
            A4.b(str, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ConnectionStatusIcon(boolean showSuccess, boolean showError) {
        this.showSuccess = showSuccess;
        this.showError = showError;
    }
}
