package P1;

import java.util.ArrayList;
import java.util.List;

/**
 * An R8-merged value-change lambda (minified name), kind picking the write. Kind 1: the edited text of the
 * alternate greeting at index (app.character.CharacterCardScreen) replaces that item of the greetings' list.
 */
public final class D_2 implements I2.c_2 {
    public final int index;
    public final int kind;
    public final N.a0_2 state;

    public D_2(int index, int kind, N.a0_2 state) {
        this.index = index;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object i(Object obj) {
        String text = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
        ArrayList list = new ArrayList((List) this.state.getValue());
        list.set(this.index, text);
        this.state.setValue(list);
        return kotlin.Unit.INSTANCE;
    }
}
