// Stand-in for androidx.emoji2.text.MetadataRepo.Node (emoji2 is not available): the codepoint trie of the emoji sequences (kept in src beside app.markup.Dispatcher, which it needs)
package emoji;

import java.util.HashMap;

public final class GlyphMap {
    private final HashMap<Integer, GlyphMap> children;
    /** The emoji that ends at this node, if any. */
    public TableEntry data;

    public GlyphMap(int defaultChildrenSize) {
        this.children = new HashMap<>(defaultChildrenSize);
    }

    public GlyphMap get(int codepoint) {
        return children.get(codepoint);
    }

    /** put(data, start, end): adds the codepoints start..end of data's sequence below this node. */
    public void put(TableEntry entry, int start, int end) {
        int codepoint = entry.codepointAt(start);
        GlyphMap node = children.get(codepoint);
        if (node == null) {
            node = new GlyphMap(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(entry, start + 1, end);
        } else {
            node.data = entry;
        }
    }
}
