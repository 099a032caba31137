// Stand-in for org.commonmark.node.CustomNode (minified name; H3 is R8-merged: other names in H3 are Compose ones): a(visitor) = accept
package H3;

import org.commonmark.node.CustomNode;
import org.commonmark.node.Visitor;

public abstract class a extends CustomNode {
    /** accept(visitor), in the minified form subclasses override. */
    public void a(t3.k_2 visitor) {
        visitor.q0(this);
    }

    /** The real visitor entry point hands on to the minified one, wrapping the visitor. */
    @Override
    public void accept(Visitor visitor) {
        a(t3.k_2.of(visitor));
    }
}
