// Stand-in for androidx.compose.ui.graphics.painter.BitmapPainter (minified name)
package k0;

/** Paints an image bitmap at a size; k = the quarter-turn rotation the caller stores (drawing is a no-op). */
public final class a {
    public final g0.f_2 image;
    public final long size;
    public int k;

    public a(g0.f_2 image, long size) {
        this.image = image;
        this.size = size;
    }
}
