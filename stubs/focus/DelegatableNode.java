// Stand-in for androidx.compose.ui.node.DelegatableNode (readable alias under a renamed package)
package focus;

/** Anything that is or delegates to a modifier node (ModifierNode implements it). */
public interface DelegatableNode {
}
