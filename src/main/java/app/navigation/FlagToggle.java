/*
 * Click action that writes the shared state selected by its variant: false for 0 and 2, null for
 * 1, the negation for 3, and true for any other value.
 */
package app.navigation;

import N.a0_2;

public final class FlagToggle implements I2.a {
    public final int variant;
    public final a0_2 state;

    public FlagToggle(a0_2 state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 3: {
                a0_2 i = this.state;
                // Unboxes the current value, so the state must hold a Boolean; if it holds null,
                // unboxing throws NullPointerException.
                i.setValue(!(Boolean) i.getValue());
                return kotlin.Unit.INSTANCE;
            }
            default:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
