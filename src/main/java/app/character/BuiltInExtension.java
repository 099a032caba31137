package app.character;

import guide.ShellUi;

/** An icon button's icon (R8-merged, minified name); kind 0: the card editor's top-bar save, described as create while creating. */
public final class BuiltInExtension implements I2.e_2 {
    public final int kind;
    public final boolean isCreate;

    public BuiltInExtension(int kind, boolean isCreate) {
        this.kind = kind;
        this.isCreate = isCreate;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        return new ShellUi.IconLabel("Filled.Check", this.isCreate ? "character_create" : "character_save").invoke(composer, changed);
    }
}
