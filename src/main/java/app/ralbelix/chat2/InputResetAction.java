/*
 * A zero-argument action that hands a mutable state's value to a callback, with mode choosing how
 * the state is read and what is passed.
 */
package app.ralbelix.chat2;

import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.settings.ui.Constants;

public final class InputResetAction implements Function0 {
    public final int mode;
    public final Function1 input;

    public final MutableState state;

    public InputResetAction(int i5, Function1 transform, MutableState mutableState) {
        this.mode = i5;
        this.input = transform;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 input = this.input;
        MutableState state = this.state;
        switch (this.mode) {
            case 0:
                // Modes 0 and 2 pass the state's current String; a state holding any other type
                // fails the cast with ClassCastException.
                input.invoke((String) state.getValue());
                return unit;
            // Mode 1 never reads the state. The callback gets an empty string and the state is set
            // to false, so in this mode the state holds a Boolean.
            case 1:
                input.invoke("");
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                Set set = Constants.keys;
                input.invoke((String) state.getValue());
                return unit;
            // Every other mode, negatives included, expects the state to hold a List.
            default:
                input.invoke((List) state.getValue());
                return unit;
        }
    }
}
