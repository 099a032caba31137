// Stand-in for org.commonmark.renderer.html.HtmlRenderer and its Builder (renamed package): rules = attribute provider factories, indexHolders = node renderer factories (app.render.IndexHolder: 0 the table renderer, 1 the core one)
package app.markup;

import app.render.IndexHolder;
import java.util.List;
import org.commonmark.ext.gfm.tables.internal.TableHtmlNodeRenderer;
import org.commonmark.node.Node;
import org.commonmark.renderer.html.AttributeProviderFactory;
import org.commonmark.renderer.html.HtmlRenderer;

@SuppressWarnings("rawtypes")
public final class SanitizeConfig {
    public List rules;
    public List indexHolders;
    private HtmlRenderer renderer;

    /** HtmlRenderer.render(node): the real renderer with the factories of the lists (the core one it adds last itself). */
    public String render(Node node) {
        if (renderer == null) {
            HtmlRenderer.Builder builder = HtmlRenderer.builder();
            for (Object provider : rules) builder.attributeProviderFactory((AttributeProviderFactory) provider);
            for (Object holder : indexHolders) {
                if (((IndexHolder) holder).index == 0) builder.nodeRendererFactory(TableHtmlNodeRenderer::new);
            }
            renderer = builder.build();
        }
        return renderer.render(node);
    }
}
