// Stand-in for the ComposeUiNode constructor (Function0<ComposeUiNode>, minified name)
package x0;

/** The factory passed to composer.l(factory) (createNode); the stand-in opens its node at startNode. */
public final class i_2 implements node.ComposeNodeConstructor, node.NodeConstructor, node.NodeFactory, node.ComposeNodeSetter,
        kotlin.jvm.functions.Function0<Object> {
    public final String name;

    public i_2(String name) {
        this.name = name;
    }

    /** As the Function0<ComposeUiNode> the code may hold: a new layout node of the screen tree. */
    @Override
    public Object invoke() {
        return new standin.compose.UiNode("layout");
    }
}
