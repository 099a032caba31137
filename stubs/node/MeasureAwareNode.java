// Stand-in for androidx.compose.ui.node.LayoutAwareModifierNode (readable alias)
package node;

public interface MeasureAwareNode {
    /** onRemeasured(size): the node's new size (packed IntSize). */
    void onMeasured(long size);
}
