// Stand-in for org.commonmark.node.Visitor (readable name under a renamed package), wrapping a real Visitor
package chat.render;

import org.commonmark.node.CustomBlock;
import org.commonmark.node.CustomNode;
import org.commonmark.node.Node;
import org.commonmark.node.Visitor;

public class IconCache {
    public final Visitor real;

    public IconCache(Visitor real) {
        this.real = real;
    }

    /** visit(node): custom nodes go to the real visitor's visit(CustomNode/CustomBlock). */
    public void visit(Node node) {
        if (node instanceof CustomBlock) {
            real.visit((CustomBlock) node);
        } else if (node instanceof CustomNode) {
            real.visit((CustomNode) node);
        } else {
            node.accept(real);
        }
    }
}
