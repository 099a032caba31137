// Stand-in for org.commonmark.renderer.html.HtmlRenderer as the merged Dispatcher (kind 0) reads it: its factory lists
package app.markup;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatLayout {
    /** Attribute provider factories (the kind 0 Dispatcher accepts none). */
    public final List providerFactories;
    /** Node renderer factories (render.DispatcherFactory), the core renderer's last. */
    public final ArrayList trackerFactories;

    public ChatLayout(List providerFactories, List rendererFactories) {
        this.providerFactories = new ArrayList(providerFactories);
        this.trackerFactories = new ArrayList(rendererFactories);
    }

}
