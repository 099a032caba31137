package worldbook;

/**
 * Composable content (composer, changed) that shows what a state holds. Kinds 0, 20 and 21: the trailing icon of an
 * exposed drop-down field (PromptMessage2 kind 3, app.settings.ui.DropdownMenuContent, DropdownContentLambda): the
 * drop-down arrow, turned up while the menu state is true.
 */
public final class StateBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final N.a0_2 state;
    public final int kind;

    public StateBlock(N.a0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
            c.O();
        } else {
            K.R0_2.a_2.a(((Boolean) this.state.getValue()).booleanValue(), null, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
