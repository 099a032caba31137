/*
 * A no-argument action that writes into a MutableState a value chosen by kind: null, false, true,
 * the negation of the current Boolean, or an empty string.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateSetterAction implements kotlin.jvm.functions.Function0<Object> {

    // Selects which value invoke() writes into the state
    public final int kind;
    public final MutableState state;

    public StateSetterAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 2:
            case 14:
                // Clears the state to null, so the state must accept a null value.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
            case 3:
            case 15:
            case 18:
            case 19:
            case 20:
            case 21:
            case 24:
            case 25:
            case 26:
            // Any kind not listed elsewhere, including negatives and values above 28, sets false,
            // the same as case 23.
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
            case 12:
            case 13:
            case 17:
            case 22:
            case 28: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 8:
            case 9:
            case 16: {
                MutableState current = this.state;
                // Toggles the value. The current value is unboxed as Boolean, so a null or
                // non-Boolean value throws; for example, true becomes false.
                current.setValue(!(Boolean) current.getValue());
                return Unit.INSTANCE;
            }
            case 23: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 27:
                // Kind 27 alone writes a String, so its state holds text.
                this.state.setValue("");
                return Unit.INSTANCE;
        }
    }
}
