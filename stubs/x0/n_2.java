// Stand-in for androidx.compose.ui.node.DelegatingNode (minified name)
package x0;

import java.util.ArrayList;

/** A node that hands work to delegate nodes (G0 = delegate(node)). */
public abstract class n_2 extends Z.p_2 {
    public final ArrayList<Object> delegates = new ArrayList<>();

    public Object G0(Object node) {
        delegates.add(node);
        return node;
    }
}
