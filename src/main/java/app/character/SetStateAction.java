/*
 * Turns one mutable state holder and a kind number into a no-argument action. Calling a() performs
 * the write that kind selects and returns kotlin.Unit.INSTANCE, except kind 19, which returns the
 * current Boolean without changing it. Kinds 5, 6, 16, 24 and 25 write true; 11, 12 and 15 invert
 * the current value; 22 and 23 write null; 4 rewrites a List. Every other kind, including any
 * number above 28, writes false directly or through setFlagValue.
 */
package app.character;

import F2.ChatSupportKt;

import java.util.List;

public final class SetStateAction implements I2.a {
    public final N.a0_2 state;
    public final int kind;

    public SetStateAction(N.a0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 8, 9, 13 and 14 go through ChatSupportKt.setFlagValue instead of writing
                // state directly.
                ChatSupportKt.setFlagValue(this.state, true);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.valueOf(false));
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.valueOf(false));
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.valueOf(false));
                return kotlin.Unit.INSTANCE;
            case 4:
                // Reads the current value as a List and stores u2.m_2.G0(list, "") as the new
                // value; a non-List value throws ClassCastException.
                this.state.setValue(u2.m_2.G0((List) this.state.getValue(), ""));
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 8:
                ChatSupportKt.setFlagValue(this.state, false);
                return kotlin.Unit.INSTANCE;
            case 9:
                ChatSupportKt.setFlagValue(this.state, true);
                return kotlin.Unit.INSTANCE;
            case 10:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 11:
                // Inverts the stored Boolean, so true becomes false and false becomes true; a null
                // value throws NullPointerException when unboxed.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 13:
                ChatSupportKt.setFlagValue(this.state, true);
                return kotlin.Unit.INSTANCE;
            case 14:
                ChatSupportKt.setFlagValue(this.state, false);
                return kotlin.Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 16:
                this.state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 19:
                // Only this kind reads without writing, and it returns the stored Boolean as is,
                // null included.
                return (Boolean) this.state.getValue();
            case 20:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.valueOf(false));
                return kotlin.Unit.INSTANCE;
            case 22:
                // Kinds 22 and 23 clear the state to null instead of writing a Boolean.
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 23:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 24:
                this.state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 25:
                this.state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 26:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 27:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 28:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            default:
                // Any kind not listed, such as 29 or a negative number, writes false.
                this.state.setValue(Boolean.valueOf(false));
                return kotlin.Unit.INSTANCE;
        }
    }
}
