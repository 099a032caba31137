/*
 * Static helpers for drawing a vertical stack of paragraphs and for setting a paint's alpha from a
 * float.
 */
package app.text.paint;

import G0.ParagraphItem;
import G0.ParagraphLayout;

import R0.TextDecoration;

import android.text.TextPaint;

import g0.DrawCanvas;
import g0.EditorParams;

import java.util.ArrayList;

public abstract class TextDrawKt {
    /**
     * One shared PreferenceValue whose value is always false.
     */
    public static final BoolValueHolder falseHolder = new BoolValueHolder(false);

    public static final void drawParagraphItems(ParagraphLayout paragraphLayout, DrawCanvas drawCanvas, g0.Brush brush, float alpha, EditorParams editorParams, TextDecoration editorMode, i0.DrawStyle drawStyle) {
        ArrayList items = paragraphLayout.items;
        int size = items.size();
        // Each paragraph draws at the current origin, then the canvas moves down by its height;
        // the move is not undone, so after the loop the canvas sits lower by the sum of all
        // heights.
        for (int i = 0; i < size; i = i + 1) {
            ParagraphItem paragraphItem = (ParagraphItem) items.get(i);
            paragraphItem.paragraph.draw(drawCanvas, brush, alpha, editorParams, editorMode, drawStyle);
            drawCanvas.translate(0.0f, paragraphItem.paragraph.height());
        }
    }

    public static final void setPaintAlpha(TextPaint textPaint, float alpha) {
        // NaN leaves the paint's alpha as it was; other values are clamped to 0..1 and scaled to
        // 0..255, so 0.5 gives round(127.5) = 128 and 1.7 gives 255.
        if ((Float.isNaN(alpha) ^ true)) {
            float clamped = alpha;
            if (alpha < 0.0f) {
                clamped = 0.0f;
            }
            if (clamped > 1.0f) {
                clamped = 1.0f;
            }
            textPaint.setAlpha(Math.round(clamped * 255.0f));
        }
    }
}
