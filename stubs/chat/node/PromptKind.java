// Stand-in for org.commonmark.node.CustomNode (readable name under a renamed package): accept(IconCache) = accept(Visitor)
package chat.node;

import chat.render.IconCache;
import org.commonmark.node.CustomNode;
import org.commonmark.node.Visitor;

public abstract class PromptKind extends CustomNode {
    /** accept(visitor) with the stand-in visitor type. */
    public void accept(IconCache visitor) {
        visitor.visit(this);
    }

    @Override
    public void accept(Visitor visitor) {
        accept(new IconCache(visitor));
    }
}
