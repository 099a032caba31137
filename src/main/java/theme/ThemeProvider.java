// Stand-in for org.commonmark.renderer.html.CoreHtmlNodeRenderer in the merged Dispatcher's renderer map (renamed package): hands on to the real one (kept in src beside app.markup.Dispatcher, which it needs)
package theme;

import app.markup.Dispatcher;
import app.markup.XmlWriter;
import chat.node.PromptKind;
import java.util.Map;
import java.util.Set;
import org.commonmark.node.Node;
import org.commonmark.renderer.html.CoreHtmlNodeRenderer;
import org.commonmark.renderer.html.DefaultUrlSanitizer;
import org.commonmark.renderer.html.HtmlNodeRendererContext;
import org.commonmark.renderer.html.HtmlWriter;
import org.commonmark.renderer.html.UrlSanitizer;
import tracking.Tracker;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ThemeProvider implements Tracker {
    // The dispatcher whose context must be an XmlWriter; the constructor casts it, so any other
    // context type fails there.
    protected final Dispatcher dispatcher;
    protected final XmlWriter xml;
    protected final CoreHtmlNodeRenderer core;

    public ThemeProvider(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.xml = (XmlWriter) dispatcher.context;
        // The writer appends to xml.out, so core's HTML lands in the same buffer the XmlWriter
        // reads its last character from.
        HtmlWriter writer = new HtmlWriter(xml.out);
        this.core = new CoreHtmlNodeRenderer(new HtmlNodeRendererContext() {
            @Override
            public String encodeUrl(String url) {
                return url;
            }

            @Override
            public Map<String, String> extendAttributes(Node node, String tagName, Map<String, String> attributes) {
                // Attributes pass through dispatcher.copyMap and nothing is added to them.
                return dispatcher.copyMap(attributes);
            }

            @Override
            public HtmlWriter getWriter() {
                return writer;
            }

            @Override
            public String getSoftbreak() {
                return "\n";
            }

            @Override
            public void render(Node node) {
                // PromptKind children go back through the dispatcher, so its other renderers get
                // them; all other nodes stay with core. The field core is only read here once
                // rendering starts, after the constructor has assigned it.
                if (node instanceof PromptKind) {
                    dispatcher.dispatchEvent((PromptKind) node);
                } else {
                    core.render(node);
                }
            }

            @Override
            public boolean shouldEscapeHtml() {
                // Text is written raw: no HTML escaping, no URL sanitizing, and encodeUrl returns
                // each URL unchanged.
                return false;
            }

            @Override
            public boolean shouldOmitSingleParagraphP() {
                return false;
            }

            @Override
            public boolean shouldSanitizeUrls() {
                return false;
            }

            @Override
            public UrlSanitizer urlSanitizer() {
                return new DefaultUrlSanitizer();
            }
        });
    }

    /** render(node); the XmlWriter's last character follows what was written. */
    @Override
    public void track(PromptKind node) {
        core.render(node);
        // If the buffer is still empty, lastChar keeps its previous value; otherwise it becomes
        // the last character written, e.g. '>' after a closing tag.
        int length = xml.out.length();
        if (length != 0) {
            xml.lastChar = xml.out.charAt(length - 1);
        }
    }

    /** getNodeTypes(): the core node classes. */
    @Override
    public Set trackedKeys() {
        // The keys are exactly the node classes core handles, so the dispatcher routes only those
        // here.
        return core.getNodeTypes();
    }
}
