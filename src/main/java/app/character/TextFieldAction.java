/*
 * Action over two held states whose meaning depends on kind. Kind 0 moves the text in textState
 * into the List in listState when R2.p_2.L0 returns false. Kinds 1 to 5 and the default each write
 * a fixed pair of values into the two states.
 */
package app.character;

import java.util.List;

public final class TextFieldAction implements I2.a {
    public final N.a0_2 listState;
    public final N.a0_2 textState;
    public final int kind;

    /**
     * The field names fit kind 0 only. Other kinds write Booleans, null or "" into the same slots,
     * so each pair of states must hold the types its kind writes.
     */
    public TextFieldAction(N.a0_2 textState, N.a0_2 listState, int kind) {
        this.kind = kind;
        this.textState = textState;
        this.listState = listState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                N.a0_2 textState = this.textState;
                // When L0 is false for the text, the List is replaced by u2.m_2.G0 of the old list
                // and n1 of the text as a String, and the text is reset to "". Otherwise neither
                // state changes.
                if (!R2.p_2.L0((String) textState.getValue())) {
                    N.a0_2 listState = this.listState;
                    listState.setValue(u2.m_2.G0((List) listState.getValue(), R2.p_2.n1((String) textState.getValue()).toString()));
                    textState.setValue("");
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                this.textState.setValue("");
                this.listState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.textState.setValue(Boolean.TRUE);
                // Kind 2 hands listState to F2.h_2.c with false instead of calling setValue on it
                // directly.
                F2.h_2.c(this.listState, false);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.textState.setValue(Boolean.FALSE);
                this.listState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.textState.setValue(null);
                this.listState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.textState.setValue(Boolean.FALSE);
                this.listState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                this.textState.setValue("");
                this.listState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
