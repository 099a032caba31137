package app.creation.flow;

import guide.ShellUi;

/**
 * The label of the creation form's name (index 0) and description (index 1) field, by the session's kind (a card's or
 * a world book's).
 */
public final class KindFieldLabel implements I2.e_2 {
    public final CreationKind kind;
    public final int index;

    public KindFieldLabel(CreationKind kind, int index) {
        this.kind = kind;
        this.index = index;
    }

    /** The string named for the field [index] of a [kind] form. */
    public static String key(CreationKind kind, int index) {
        return "creation_card_" + (index == 0 ? "name" : "description") + (kind == CreationKind.Character ? "_character" : "_world_book");
    }

    @Override
    public final Object h(Object composer, Object changed) {
        if (ShellUi.mustRun(composer, changed)) ShellUi.text(ShellUi.string(key(this.kind, this.index)), composer);
        return kotlin.Unit.INSTANCE;
    }
}
