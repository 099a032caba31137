// Stand-in for androidx.compose.ui.graphics.ImageBitmap (readable alias under a renamed package)
package graphics;

public final class LayerPaint {
    public final android.graphics.Bitmap bitmap;

    public LayerPaint(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
