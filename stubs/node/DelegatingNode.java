// Stand-in for androidx.compose.ui.node.DelegatingNode (readable alias): a modifier node that hands work to delegate nodes
package node;

import modifier.ModifierNode;

/** delegate = the first delegate; the others follow it through their next field. */
public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
