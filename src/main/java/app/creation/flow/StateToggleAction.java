package app.creation.flow;

/**
 * Flips a Boolean state, chosen by kind (the lambda's index in its merged class): 9 and 10 are the dismiss
 * actions of exposed dropdown menus (app.settings.ui.ExposedDropdownContent) and close the menu (false);
 * any other kind toggles the value.
 */
public final class StateToggleAction implements I2.a {
    public final N.a0_2 state;
    public final int kind;

    public StateToggleAction(N.a0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 9 || kind == 10) {
            state.setValue(Boolean.FALSE);
        } else {
            state.setValue(!((Boolean) state.getValue()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
