// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (readable alias under a renamed package)
package node;

/**
 * The node constructor and property setters under every field name the code uses (the same objects as
 * x0.j_2): only the modifier setter changes the recorded tree.
 */
public class ComposeNode {
    protected ComposeNode() {}

    public static final x0.i_2 constructor = x0.j_2.b, nodeConstructor = x0.j_2.b, CONSTRUCTOR = x0.j_2.b,
            nodeFactory = x0.j_2.b, Constructor = x0.j_2.b;
    public static final x0.h_2 setModifier = x0.j_2.d, SetModifier = x0.j_2.d, SET_MODIFIER = x0.j_2.d;
    public static final x0.h_2 setMeasurePolicy = x0.j_2.f, SetMeasurePolicy = x0.j_2.f, SET_MEASURE_POLICY = x0.j_2.f;
    public static final x0.h_2 setCompositionLocals = x0.j_2.e, SetResolvedCompositionLocals = x0.j_2.e,
            SET_COMPOSITION_LOCALS = x0.j_2.e, setCompositionContext = x0.j_2.e, setLocalMap = x0.j_2.e,
            setLocals = x0.j_2.e, setResolvedCompositionLocals = x0.j_2.e;
    public static final x0.h_2 setCompositeKeyHash = x0.j_2.g, SetCompositeKeyHash = x0.j_2.g, SET_KEY_HASH = x0.j_2.g,
            setKeyHash = x0.j_2.g, reconcile = x0.j_2.g;
}
