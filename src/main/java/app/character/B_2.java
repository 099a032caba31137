package app.character;

import guide.ShellUi;

/**
 * A composable lambda over one flag state (R8-merged, minified name), kind picking the content. Kind 0: the close
 * button of the card editor's world-book dialog (CharacterCardScreen): it clears the flag that shows the dialog.
 */
public final class B_2 implements I2.e_2 {
    public final N.a0_2 state;
    public final int kind;

    public B_2(N.a0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        if (ShellUi.mustRun(composer, changed)) {
            N.a0_2 shown = this.state;
            ShellUi.button((I2.a) () -> {
                shown.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, ShellUi.string("character_close"), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
