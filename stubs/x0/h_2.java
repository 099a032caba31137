// Stand-in for a ComposeUiNode property setter (Function2<ComposeUiNode, T, Unit>, minified name)
package x0;

import standin.compose.UiNode;

/** Which node property Updater.set writes; only the modifier changes the recorded tree (click, toggle, semantics). */
public final class h_2 implements node.ComposeNodeSetter, node.NodeSetter, node.CompositeKeyHashSetter,
        kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    public static final int MODIFIER = 0, MEASURE_POLICY = 1, LOCALS = 2, KEY_HASH = 3, OTHER = 4;
    public final int role;

    public h_2(int role) {
        this.role = role;
    }

    public void applyTo(UiNode node, Object value) {
        if (role == MODIFIER) node.modifier(value);
    }

    /** As the Function2<ComposeUiNode, T, Unit> the code may hold: sets the property on a recorded node. */
    @Override
    public kotlin.Unit invoke(Object node, Object value) {
        if (node instanceof UiNode) applyTo((UiNode) node, value);
        return kotlin.Unit.INSTANCE;
    }
}
