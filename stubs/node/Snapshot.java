// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (readable alias): the stack helpers of the modifier-node walks, requireLayoutNode
package node;

import modifier.ModifierNode;
import vectors.NodeStack;

public final class Snapshot {
    /** MutableVector?.pop(): the last node of the stack, or null when there is no stack or it is empty. */
    public static ModifierNode popNext(NodeStack stack) {
        if (stack == null || !stack.isNotEmpty()) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /** addLayoutNodeChildren: pushes the first node of each child layout node's chain (last child on top). */
    public static void pushChildren(NodeStack stack, ModifierNode node) {
        for (ModifierNode head : node.childChains) {
            stack.push(head);
        }
    }

    /** The density the node's layout node has (requireDensity): the device display's. */
    public final unit.Metrics metrics;

    private Snapshot(unit.Metrics metrics) {
        this.metrics = metrics;
    }

    /** requireLayoutNode(node), as far as a node reads it: its density. */
    public static Snapshot current(ModifierNode node) {
        android.util.DisplayMetrics display = android.content.res.Resources.getSystem().getDisplayMetrics();
        return new Snapshot(new unit.Metrics(display.density, display.scaledDensity / display.density));
    }
}
