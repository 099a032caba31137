/*
 * Writes value into the held state. Kind 0 stores u2.m_2.E0 applied to the current List and value;
 * every other kind stores the String value itself.
 */
package app.character;

import java.util.List;

public final class SetValueAction implements I2.a {
    public final N.a0_2 filterCategory;
    public final String value;
    public final int kind;

    public SetValueAction(String value, N.a0_2 filterCategory, int kind) {
        this.kind = kind;
        this.value = value;
        this.filterCategory = filterCategory;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                N.a0_2 filterCategory = this.filterCategory;
                // Kind 0 needs the state to hold a List, or the cast throws ClassCastException.
                // The other kinds put a String into the same slot, so each instance's kind must
                // match what its state holds.
                filterCategory.setValue(u2.m_2.E0((List) filterCategory.getValue(), this.value));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.filterCategory.setValue(this.value);
                return kotlin.Unit.INSTANCE;
            default:
                this.filterCategory.setValue(this.value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
