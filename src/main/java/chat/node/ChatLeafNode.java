/*
 * Leaf node that hands itself to the IconCache's visit method.
 */
package chat.node;

import chat.render.IconCache;

public final class ChatLeafNode extends PromptKind {
    @Override
    public final void accept(IconCache iconCache) {
        iconCache.visit(this);
    }
}
