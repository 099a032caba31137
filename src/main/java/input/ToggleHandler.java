// Stand-in for an R8-merged kotlin Function0 (kind 16: ToggleableNode's click, which asks for the opposite value)
package input;

import kotlin.jvm.functions.Function0;

public final class ToggleHandler implements Function0<Object> {
    public final int kind;
    public final selection2.ToggleWithCallback node;

    public ToggleHandler(int kind, selection2.ToggleWithCallback node) {
        this.kind = kind;
        this.node = node;
    }

    /** onValueChange(!value) with the node's current value and callback. */
    @Override
    public Object invoke() {
        node.onChange.invoke(!node.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
