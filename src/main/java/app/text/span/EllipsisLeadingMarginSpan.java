/*
 * Leading-margin span that takes no indent and, while drawing the margin, shifts the canvas right
 * when the last line is ellipsized.
 */
package app.text.span;

import functions.NullChecks;
import textlayout.Setting;
import textlayout.Settings;
import util.IconCache;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Without a layout or paint there is nothing to measure, so nothing happens.
        if (layout != null && paint != null) {
            int currentLineNumber = layout.getLineForOffset(start);
            // Only the layout's last line is affected; every earlier line returns at once.
            if (currentLineNumber != layout.getLineCount() - 1) {
                return;
            }
            Setting setting = Settings.CURRENT;
            // Shift the ellipsized last line by its padding.
            if (layout.getEllipsisCount(currentLineNumber) > 0) {
                float ellipsisStart = IconCache.ellipsisStart(layout, currentLineNumber, paint);
                // The shift is where the ellipsis ends: for an ellipsis starting at 120 with width
                // 18, the canvas moves right by 138.
                float ellipsisEnd = IconCache.ellipsisWidth(layout, currentLineNumber, paint) + ellipsisStart;
                if (ellipsisEnd == 0.0F) {
                    return;
                }
                NullChecks.checkNotNull(canvas);
                canvas.translate(ellipsisEnd, 0.0F);
            }
        }
    }
}
