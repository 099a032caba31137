// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (a ContentDrawScope; readable alias)
package node;

import android.graphics.Paint;

/** Draws on drawContext's canvas; content = what drawContent() draws (the content under the node). */
public final class DrawScopeImpl implements RenderScope {
    public final drawing.DrawContext drawContext;
    public final Runnable content;

    public DrawScopeImpl(drawing.DrawContext drawContext, Runnable content) {
        this.drawContext = drawContext;
        this.content = content;
    }

    /** drawContent(). */
    public void reset() {
        renderContent();
    }

    @Override
    public void renderContent() {
        if (content != null) {
            content.run();
        }
    }

    private Paint paint(long color, float alpha) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(g0.s_2.argb(color));
        // The alpha argument replaces the colour's own alpha in this stub; Compose's draw scope
        // instead multiplies the colour's alpha by it.
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
        return paint;
    }

    @Override
    public void drawCircle(long color, float radius, float alpha) {
        long size = drawContext.stateHolder.size;
        float cx = Float.intBitsToFloat((int) (size >>> 32)) / 2f;
        float cy = Float.intBitsToFloat((int) size) / 2f;
        drawContext.stateHolder.canvas.drawCircle(cx, cy, radius, paint(color, alpha));
    }

    @Override
    public void drawRect(long color, float alpha) {
        long size = drawContext.stateHolder.size;
        drawContext.stateHolder.canvas.drawRect(0f, 0f, Float.intBitsToFloat((int) (size >>> 32)), Float.intBitsToFloat((int) size), paint(color, alpha));
    }
}
