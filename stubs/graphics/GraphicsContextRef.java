// Stand-in for androidx.compose.ui.graphics.GraphicsContext (readable name under a renamed package)
package graphics;

/** Creates graphics layers for item animations; the stand-in draws nothing, so a layer is a plain record of its owner. */
public interface GraphicsContextRef {
    GraphicsContextRef DEFAULT = new GraphicsContextRef() {};

    default Object createGraphicsLayer() {
        return new Object[] {this};
    }

    default void releaseGraphicsLayer(Object layer) {
    }
}
