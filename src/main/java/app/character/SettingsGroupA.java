package app.character;

import guide.ShellUi;

/** A top bar's navigation icon (R8-merged, minified name); kind 0: the card editor's back button, calling onBack. */
public final class SettingsGroupA implements I2.e_2 {
    public final I2.a onBack;
    public final int kind;

    public SettingsGroupA(I2.a onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        if (ShellUi.mustRun(composer, changed)) {
            K.K1_2.i(this.onBack, null, true, null, new ShellUi.IconLabel("Filled.ArrowBack", "character_back"), (N.p_2) composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
