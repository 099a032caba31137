// Stand-in for androidx.compose.ui.layout.MeasureScope (minified name)
package v0;

/** density = pixels per dp of the layout. */
public class J_2 {
    public final float density;

    public J_2(float density) {
        this.density = density;
    }

    /** Dp.roundToPx(). */
    public int m(float dp) {
        return Math.round(dp * density);
    }

    /** layout(width, height, alignmentLines, placementBlock). */
    @SuppressWarnings("unchecked")
    public I A(int width, int height, java.util.Map<?, ?> alignmentLines, kotlin.jvm.functions.Function1 placementBlock) {
        return new I(width, height, alignmentLines, placementBlock);
    }
}
