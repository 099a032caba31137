// Stand-in for androidx.compose.ui.text.android.style's Layout.getEllipsizedLeftPadding / getEllipsizedRightPadding (R8-merged holder, readable alias)
package util;

import android.graphics.Paint;
import android.text.Layout;

import textlayout.Settings;

public final class IconCache {
    private IconCache() {
    }

    private static float ellipsisLength(Layout layout, int line, Paint paint, boolean leftToRight) {
        int ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line);
        float horizontal = layout.getPrimaryHorizontal(ellipsisIndex);
        float edge = leftToRight ? layout.getLineLeft(line) : layout.getLineRight(line);
        return Math.abs(horizontal - edge) + paint.measureText(Settings.CURRENT.ellipsis);
    }

    private static int divisor(Layout layout, int line) {
        return layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER ? 2 : 1;
    }

    /** Left padding a left-to-right ellipsized line needs when the layout placed it left of 0. */
    public static float ellipsisStart(Layout layout, int line, Paint paint) {
        float left = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT && left < 0) {
            float length = ellipsisLength(layout, line, paint, true);
            return Math.abs(left) + (layout.getWidth() - length) / divisor(layout, line);
        }
        return 0f;
    }

    /** Right padding (negative shift) a right-to-left ellipsized line needs when it ends right of the width. */
    public static float ellipsisWidth(Layout layout, int line, Paint paint) {
        float right = layout.getLineRight(line);
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT && layout.getWidth() < right) {
            float length = ellipsisLength(layout, line, paint, false);
            return layout.getWidth() - right - (layout.getWidth() - length) / divisor(layout, line);
        }
        return 0f;
    }
}
