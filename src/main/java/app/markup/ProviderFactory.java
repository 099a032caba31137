// Stand-in for the merged Dispatcher's custom-node renderer (commonmark NodeRenderer from a factory other than the core one): renders the app's leaf nodes by their children (kept in src beside app.markup.Dispatcher, which it needs)
package app.markup;

import chat.node.ChatLeafNode;
import java.util.Collections;
import java.util.Set;
import theme.ThemeProvider;

public final class ProviderFactory extends ThemeProvider {
    public ProviderFactory(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public Set trackedKeys() {
        return Collections.singleton(ChatLeafNode.class);
    }
}
