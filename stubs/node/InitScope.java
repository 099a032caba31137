// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (readable alias under a renamed package)
package node;

/** Same constructor and setters as ComposeNode (inherited static fields). */
public final class InitScope extends ComposeNode {
    private InitScope() {}
}
