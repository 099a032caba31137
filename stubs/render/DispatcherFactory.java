// Stand-in for the merged org.commonmark.renderer.html.HtmlNodeRendererFactory lambdas (renamed package): index 0 the core renderer, others the custom-node renderer
package render;

public final class DispatcherFactory {
    public final int index;

    public DispatcherFactory(int index) {
        this.index = index;
    }
}
