// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode (readable alias)
package node;

/** A node that may read composition locals. */
public interface ScopedNode {
}
