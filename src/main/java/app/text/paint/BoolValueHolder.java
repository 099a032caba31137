/*
 * Immutable PreferenceValue holding one boolean, which getValue returns boxed as a Boolean.
 */
package app.text.paint;

import runtime.PreferenceValue;

public final class BoolValueHolder implements PreferenceValue {
    public final boolean value;

    public BoolValueHolder(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
