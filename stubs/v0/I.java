// Stand-in for androidx.compose.ui.layout.MeasureResult (minified name)
package v0;

/** The size a layout took, its alignment lines and how it places its children. */
public final class I {
    public final int width;
    public final int height;
    public final java.util.Map<?, ?> alignmentLines;
    public final kotlin.jvm.functions.Function1<Object, Object> placementBlock;

    public I(int width, int height, java.util.Map<?, ?> alignmentLines, kotlin.jvm.functions.Function1<Object, Object> placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    /** placeChildren(): runs the placement block in a placement scope. */
    public void placeChildren() {
        placementBlock.invoke(new Q_2());
    }
}
