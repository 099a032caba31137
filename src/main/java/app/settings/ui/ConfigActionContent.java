/*
 * Composes a settings action area. Kind 0 is a K1_2.i button that runs onAction, with
 * FieldSettingKeys.settingKey01 as its content. Any other kind wraps a ConnectionStatusIcon label
 * and a nested kind-0 instance in K.w_2.b, coloured from theme field n through G4.b.
 */
package app.settings.ui;

import K.G4;
import K.K1_2;

public final class ConfigActionContent implements I2.e_2 {
    public final int kind;
    public final boolean canSubmit;
    public final boolean canCancel;
    public final I2.a onAction;

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean canCancel = this.canCancel;
        boolean canSubmit = this.canSubmit;
        switch (this.kind) {
            case 0:
                N.p_2 composer = (N.p_2) composerArg;
                // Low bits equal to 2, together with B(), means nothing changed, so O() skips the
                // body.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else if (canSubmit || canCancel) {
                    V.a buttonContent = FieldSettingKeys.settingKey01;
                    K1_2.i(onAction, null, false, null, buttonContent, composer, 196608, 30);
                }
                return unit;
            default:
                N.p_2 composer2 = (N.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    V.a compose = V.b_2.b(107672097, new ConnectionStatusIcon(canSubmit, canCancel), composer2);
                    // The nested instance reuses the same flags and onAction with kind 0, so its
                    // button follows the rule above. The outer label gets canSubmit as showSuccess
                    // and canCancel as showError.
                    V.a confirmButton = V.b_2.b(-1844877857, new ConfigActionContent(canSubmit, canCancel, this.onAction, 0), composer2);
                    float defaultValue = G4.a;
                    K.w_2.b(compose, null, confirmButton, null, 0.0F, null, G4.b(((K.r0_2) composer2.k(K.t0_2.a)).n, 0L, 0L, composer2, 30), composer2, 390, 186);
                }
                return unit;
        }
    }

    public ConfigActionContent(boolean canSubmit, boolean canCancel, I2.a onAction, int kind) {
        this.kind = kind;
        this.canSubmit = canSubmit;
        this.canCancel = canCancel;
        this.onAction = onAction;
    }
}
