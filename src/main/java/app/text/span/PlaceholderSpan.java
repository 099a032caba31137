/*
 * Replacement span that reserves line space but draws nothing; getSize records the paint's font
 * metrics, marks the span laid out and adjusts the line metrics it is given.
 */
package app.text.span;

import functions.NullChecks;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public int ascentPx;
    public boolean laidOut;
    public int placeholderHeight;
    public Paint.FontMetricsInt fontMetrics;

    /**
     * Fails with an uninitialized-field error until getSize has stored the metrics.
     */
    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        NullChecks.throwUninitialized("fontMetrics");
        throw null;
    }

    public final int getPlaceholderHeight() {
        if (this.laidOut) {
            return this.placeholderHeight;
        }
        throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Set first so the getPlaceholderHeight calls below do not throw.
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Ascent is negative and descent positive for usual fonts, so this rejects metrics that
        // give a negative line height.
        if (getFontMetrics().descent > getFontMetrics().ascent) {
            this.ascentPx = (int) ((float) Math.ceil(0.0F));
            // Both values are the ceiling of 0, so the width returned is 0 and the placeholder
            // height is 0.
            this.placeholderHeight = (int) ((float) Math.ceil(0.0F));
            if (fm != null) {
                fm.ascent = getFontMetrics().ascent;
                fm.descent = getFontMetrics().descent;
                fm.leading = getFontMetrics().leading;
                // With a height of 0 the ascent is only changed if it was positive; a typical
                // ascent of -12 stays.
                if (fm.ascent > (-getPlaceholderHeight())) {
                    fm.ascent = -getPlaceholderHeight();
                }
                fm.top = Math.min(getFontMetrics().top, fm.ascent);
                fm.bottom = Math.max(getFontMetrics().bottom, fm.descent);
            }
            if (!this.laidOut) {
                throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
            }
            return this.ascentPx;
        }
        throw new IllegalArgumentException("Invalid fontMetrics: line height can not be negative.");
    }
}
