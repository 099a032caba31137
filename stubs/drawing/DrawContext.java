// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (readable alias)
package drawing;

import android.graphics.Paint;

/** What a draw scope draws with: the canvas state holder; drawLayer draws an image with a colour filter. */
public final class DrawContext {
    public final StateHolder stateHolder;

    public DrawContext(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    /** The centre of the drawing area (packed Offset), the pivot of a mirroring scale. */
    public long getLayerSize() {
        long size = stateHolder.size;
        float w = Float.intBitsToFloat((int) (size >>> 32)) / 2f;
        float h = Float.intBitsToFloat((int) size) / 2f;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }

    /** drawImage(image, colorFilter) at the origin. */
    public void drawLayer(graphics.LayerPaint image, graphics.LayerClip colorFilter) {
        Paint paint = new Paint();
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.filter);
        }
        stateHolder.canvas.drawBitmap(image.bitmap, 0f, 0f, paint);
    }
}
