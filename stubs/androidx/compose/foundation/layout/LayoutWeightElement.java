// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement
package androidx.compose.foundation.layout;

/** weight(weight, fill) element (layout only). */
public class LayoutWeightElement extends standin.compose.Mod {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
