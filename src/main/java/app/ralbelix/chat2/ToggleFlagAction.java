/*
 * Action on one state chosen by id: 0 flips its Boolean, 1 clears it to null, and any other id
 * returns the value cast to String, which throws ClassCastException for a non-String.
 */
package app.ralbelix.chat2;

public final class ToggleFlagAction implements I2.a {
    public final int id;
    public final N.a0_2 state;

    public ToggleFlagAction(N.a0_2 state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.id) {
            case 0:
                N.a0_2 mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue() ^ true));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                return (String) this.state.getValue();
        }
    }
}
