// Stand-in for androidx.compose.ui.node.ComposeUiNode (readable alias under a renamed package)
package node;

/** companion / Companion = ComposeUiNode.Companion; the setters are reachable here too (inherited static fields). */
public final class ComposeUi extends ComposeNode {
    private ComposeUi() {}

    public static final ComposeUi companion = new ComposeUi();
    public static final ComposeUi Companion = companion;
}
