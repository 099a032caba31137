// Stand-in for an R8-merged kotlin Function0 (kind 1: a toggle's click, onValueChange(!value) for the value it was built with)
package material;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleListener implements Function0<Object> {
    public final Function1 onValueChange;
    public final boolean value;
    public final int kind;

    public ToggleListener(Function1 onValueChange, boolean value, int kind) {
        this.onValueChange = onValueChange;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onValueChange.invoke(!value);
        return kotlin.Unit.INSTANCE;
    }
}
