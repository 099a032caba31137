package app.ralbelix.chat2;

/**
 * A click that flips the Boolean a state holds (ComposeItemContent kind 1: the generated image's button that
 * shows or hides its prompt). Kind 0 is the only kind built.
 */
public final class StateClickAction implements I2.a {
    public final N.a0_2 state;
    public final int kind;

    public StateClickAction(N.a0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        this.state.setValue(!((Boolean) this.state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
