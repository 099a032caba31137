// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (readable name in a minified package)
package i0;

public final class Stroke extends drawing.StrokeStyle {
    public Stroke(float width, float miter, int cap, int join) {
        super(width, miter, cap, join);
    }
}
