// Stand-in for androidx.compose.foundation.BorderStroke (readable alias under a renamed package)
package compose;

/** A border's width (dp) and brush; the stand-in draws no borders, the values are kept for whoever reads them. */
public final class BorderStroke {
    public final float width;
    public final g0.Brush brush;

    public BorderStroke(float width, g0.Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderStroke && ((BorderStroke) o).width == width && java.util.Objects.equals(((BorderStroke) o).brush, brush);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + java.util.Objects.hashCode(brush);
    }

    @Override
    public String toString() {
        return "BorderStroke(width=" + width + ", brush=" + brush + ")";
    }
}
