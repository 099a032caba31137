package app.creation.flow;

/**
 * A menu's open state set by a click (the settings' drop-down box, DropdownMenuContent: kind 17 closes it; the
 * preset row's menu, PresetCardContent2: 18 opens it from its button, 19 closes it on dismiss).
 */
public final class MutableStateAction implements I2.a {
    public final N.a0_2 state;
    public final int kind;

    public MutableStateAction(N.a0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(this.kind == 18);
        return kotlin.Unit.INSTANCE;
    }
}
