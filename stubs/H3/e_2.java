// Stand-in for org.commonmark.node.CustomBlock (minified name)
package H3;

import org.commonmark.node.CustomBlock;
import org.commonmark.node.Visitor;

public abstract class e_2 extends CustomBlock {
    /** accept(visitor), in the minified form. */
    public void a(t3.k_2 visitor) {
        visitor.q0(this);
    }

    @Override
    public void accept(Visitor visitor) {
        a(t3.k_2.of(visitor));
    }
}
