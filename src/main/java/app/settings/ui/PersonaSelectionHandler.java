/*
 * Applies a picked value to two shared MutableStates; the mode decides the argument type and the
 * flag written. Modes 0 and 1 take a String and store it, then set the flag to false or to null
 * respectively. Any other mode takes a Persona and sets the flag to true. In every mode the value
 * is written before the flag.
 */
package app.settings.ui;

import app.ralbelix.core.model.Persona;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;

import java.util.Set;

public final class PersonaSelectionHandler implements Function1<Object, Object> {
    /**
     * In every mode a null argument fails the checkNotNullParameter call before either state is
     * touched.
     */
    public final int mode;
    public final MutableState valueState;
    public final MutableState flagState;

    public PersonaSelectionHandler(MutableState mutableState, MutableState mutableState2, int mode) {
        this.mode = mode;
        this.valueState = mutableState;
        this.flagState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                this.valueState.setValue(str);
                this.flagState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                Set entries = Constants.entries;
                this.valueState.setValue(str2);
                this.flagState.setValue(null);
                return unit;
            default:
                Persona persona = (Persona) obj;
                Intrinsics.checkNotNullParameter(persona, "it");
                this.valueState.setValue(persona);
                this.flagState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
