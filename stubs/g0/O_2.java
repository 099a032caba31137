// Stand-in for androidx.compose.ui.graphics.BlockGraphicsLayerModifier (minified name)
package g0;

/** B = the layer block its placement hands to placeWithLayer. */
public class O_2 {
    public B.c_2 B;

    public O_2(B.c_2 layerBlock) {
        this.B = layerBlock;
    }
}
