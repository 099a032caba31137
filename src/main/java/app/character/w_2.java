package app.character;

import guide.ShellUi;

import java.util.List;

/**
 * A composable lambda over one state (R8-merged, minified name), kind picking the content. Kind 0: the card editor's
 * tags (CharacterCardScreen's FlowRow): one chip per tag of the state's list; tapping a chip removes that tag
 * (ListItemAction kind 0 removes the item at its index).
 */
public final class w_2 implements I2.f_2 {
    public final N.a0_2 state;
    public final int kind;

    public w_2(N.a0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if (!ShellUi.mustRun(c, changed)) return kotlin.Unit.INSTANCE;
        List tags = (List) this.state.getValue();
        for (int index = 0; index < tags.size(); index++) {
            String tag = (String) tags.get(index);
            c.U(index);
            material.ChipHost.show(new ListItemAction(this.state, index), new ShellUi.Label(tag), null, true, null,
                    new ShellUi.IconLabel("Filled.Close", "character_remove_tag"), null, null, c, 0, 0);
            c.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
