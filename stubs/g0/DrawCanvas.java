// Stand-in for androidx.compose.ui.graphics.AndroidCanvas (readable name in a minified package): wraps an android.graphics.Canvas
package g0;

public final class DrawCanvas {
    public final android.graphics.Canvas canvas;

    public DrawCanvas(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }
}
