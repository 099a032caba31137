package app.character;

import guide.ShellUi;

/**
 * The icon of the character list's search toggle (TopBarActions case 0, kind 3): a search icon while the search
 * field is hidden, a close icon while it is shown (state holds whether it is shown).
 */
public final class MenuButtonContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final N.a0_2 state;
    public final int kind;

    public MenuButtonContent(N.a0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        boolean shown = (Boolean) this.state.getValue();
        return new ShellUi.IconLabel(shown ? "Filled.Close" : "Filled.Search", shown ? "character_hide_search" : "shell_search")
                .invoke(composer, changed);
    }
}
