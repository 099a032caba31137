// Stand-in for androidx.compose.ui.Modifier.Node (readable alias): one node of a layout node's modifier chain
package modifier;

import java.util.ArrayList;

import focus.DelegatableNode;

/**
 * node = the node this one delegates for (itself unless it is a delegate); next = the following node of the chain;
 * parent = the node above it (previous node, or the end of the parent layout node's chain); childChains = first
 * nodes of the child layout nodes' chains; kindSet = the node kinds it is (bit 1024 = focus target),
 * aggregateKindSet = the kinds of it and every node after it and below it.
 */
public class ModifierNode implements DelegatableNode {
    public ModifierNode node = this;
    public ModifierNode next;
    public ModifierNode parent;
    public final ArrayList<ModifierNode> childChains = new ArrayList<>();
    public boolean attached;
    public int kindSet;
    public int aggregateKindSet;
}
