package app.character;

import app.ralbelix.core.model.CharacterCard;
import guide.ShellUi;

/** A top bar's title (R8-merged, minified name); kind 0: the card editor's, "New character" while creating, else the card's name. */
public final class SettingsGroupC implements I2.e_2 {
    public final boolean isCreate;
    public final CharacterCard character;
    public final int kind;

    public SettingsGroupC(boolean isCreate, CharacterCard character, int kind) {
        this.isCreate = isCreate;
        this.character = character;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        if (ShellUi.mustRun(composer, changed)) {
            ShellUi.text(this.isCreate ? ShellUi.string("character_new") : this.character != null ? this.character.name : "", composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
