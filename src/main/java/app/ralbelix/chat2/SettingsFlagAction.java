/*
 * No-argument action bound to one N.a0_2 state, where id picks a fixed effect: set TRUE, set
 * FALSE, set null, flip the Boolean, pass the state to F2.h_2.D with true or false, or read the
 * value back. The setter cases return Unit, while ids 9 and 11 return the current value.
 * ImageSettingsScreen uses id 19 to set a state TRUE and id 20 to flip one.
 */
package app.ralbelix.chat2;

public final class SettingsFlagAction implements I2.a {
    /**
     * Values 0 to 28 have their own case; any other value, such as 29 or -1, sets TRUE through the
     * default branch.
     */
    public final int id;
    public final N.a0_2 state;

    public SettingsFlagAction(N.a0_2 state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object a() {
        Boolean bool = Boolean.TRUE;
        Boolean bool2 = Boolean.FALSE;
        N.a0_2 mutableState = this.state;
        switch (this.id) {
            case 0:
                mutableState.setValue(bool);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Ids 1, 2, 14, 17 and 21 store null, so the state they are given must accept a
                // null value.
                mutableState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 2:
                mutableState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 3:
                mutableState.setValue(bool2);
                return kotlin.Unit.INSTANCE;
            case 4:
                mutableState.setValue(bool);
                return kotlin.Unit.INSTANCE;
            case 5:
                mutableState.setValue(bool);
                return kotlin.Unit.INSTANCE;
            case 6:
                mutableState.setValue(bool2);
                return kotlin.Unit.INSTANCE;
            case 7:
                // Ids 7 and 8 do not set the state themselves; they only pass it and a boolean to
                // F2.h_2.D.
                F2.h_2.D(mutableState, true);
                return kotlin.Unit.INSTANCE;
            case 8:
                F2.h_2.D(mutableState, false);
                return kotlin.Unit.INSTANCE;
            case 9:
                // Reading back: a non-String value throws ClassCastException here, while null
                // passes through as null.
                return (String) mutableState.getValue();
            case 10:
                mutableState.setValue(bool2);
                return kotlin.Unit.INSTANCE;
            case 11:
                Boolean bool3 = (Boolean) mutableState.getValue();
                // getClass on the value throws NullPointerException when the state holds null, so
                // id 11 never returns null.
                bool3.getClass();
                return bool3;
            case 12:
                mutableState.setValue(bool2);
                return kotlin.Unit.INSTANCE;
            case 13:
                mutableState.setValue(bool2);
                return kotlin.Unit.INSTANCE;
            case 14:
                mutableState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 15:
                mutableState.setValue(bool2);
                return kotlin.Unit.INSTANCE;
            case 16:
                mutableState.setValue(bool2);
                return kotlin.Unit.INSTANCE;
            case 17:
                mutableState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 18:
                mutableState.setValue(bool);
                return kotlin.Unit.INSTANCE;
            case 19:
                mutableState.setValue(bool);
                return kotlin.Unit.INSTANCE;
            case 20:
                // Ids 20, 25 and 26 flip the stored Boolean: FALSE becomes TRUE and TRUE becomes
                // FALSE. A null value fails on unboxing with NullPointerException.
                mutableState.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 21:
                mutableState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 22:
                mutableState.setValue(bool2);
                return kotlin.Unit.INSTANCE;
            case 23:
                mutableState.setValue(bool2);
                return kotlin.Unit.INSTANCE;
            case 24:
                mutableState.setValue(bool2);
                return kotlin.Unit.INSTANCE;
            case 25:
                mutableState.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 26:
                mutableState.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 27:
                mutableState.setValue(bool);
                return kotlin.Unit.INSTANCE;
            case 28:
                mutableState.setValue(bool2);
                return kotlin.Unit.INSTANCE;
            default:
                mutableState.setValue(bool);
                return kotlin.Unit.INSTANCE;
        }
    }
}
