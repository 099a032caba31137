// Stand-in for androidx.compose.ui.graphics.SimpleGraphicsLayerModifier (minified name)
package g0;

/** q = the layer block its placement hands to placeWithLayer. */
public class n_2 {
    public I2.c_2 q;

    public n_2(I2.c_2 layerBlock) {
        this.q = layerBlock;
    }
}
