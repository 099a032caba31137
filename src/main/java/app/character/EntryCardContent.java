package app.character;

import guide.ShellUi;

/**
 * The content of a saved secret's card in the settings list (app.settings.ui.CharacterListItem kind 0): the
 * secret's name and a delete button that hands the name to onDelete (the view model's secret deletion).
 * kind is the lambda's index in its merged class (18).
 */
public final class EntryCardContent implements I2.f_2 {
    public final int kind;
    public final String entry;
    public final I2.c_2 onDelete;

    public EntryCardContent(int kind, String entry, I2.c_2 onDelete) {
        this.kind = kind;
        this.entry = entry;
        this.onDelete = onDelete;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.O();
            return kotlin.Unit.INSTANCE;
        }
        ShellUi.text(entry, composer);
        I2.a delete = () -> onDelete.invoke(entry);
        ShellUi.button(delete, ShellUi.string("shell_delete"), composer);
        return kotlin.Unit.INSTANCE;
    }
}
