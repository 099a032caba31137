package app.creation.flow;

/**
 * Sets the creation form's lore switch: kind 1 (the panel's lore button, shown with the imported world book) turns the
 * lore field on.
 */
public final class LoreStateAction implements I2.a {
    public final N.a0_2 state;
    public final int kind;

    public LoreStateAction(N.a0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(this.kind == 1);
        return kotlin.Unit.INSTANCE;
    }
}
