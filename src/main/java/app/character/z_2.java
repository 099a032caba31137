package app.character;

import guide.ShellUi;

/**
 * A composable lambda over an index (R8-merged, minified name), kind picking the content. Kind 0: the label of the
 * card editor's alternate greeting field at index (CharacterCardScreen): its number, counted from 1.
 */
public final class z_2 implements I2.e_2 {
    public final int index;
    public final int kind;

    public z_2(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        if (ShellUi.mustRun(composer, changed)) {
            ShellUi.text(String.format(ShellUi.string("character_greeting_number"), this.index + 1), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
