/*
 * Turns a draw style into TextPaint settings when the span is applied. The fill style switches the
 * paint to fill mode. A stroke style sets stroke mode with its width, miter limit, join and cap.
 * Any other style leaves the paint as it was.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import drawing.DrawStyle;
import drawing.FillStyle;
import drawing.StrokeStyle;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle style;

    public StrokeStyleSpan(DrawStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // A null paint is ignored.
        if (tp == null) {
            return;
        }
        DrawStyle drawStyle = this.style;
        FillStyle fill = FillStyle.INSTANCE;

        if (Intrinsics.areEqual(drawStyle, fill)) {
            tp.setStyle(Paint.Style.FILL);
            return;
        }
        if (drawStyle instanceof StrokeStyle) {
            tp.setStyle(Paint.Style.STROKE);
            tp.setStrokeWidth(((StrokeStyle) drawStyle).width);
            tp.setStrokeMiter(((StrokeStyle) drawStyle).miter);
            int i = ((StrokeStyle) drawStyle).join;
            // Join codes 0, 1 and 2 give miter, round and bevel; any other code falls back to
            // miter.
            Paint.Join native_miter = 0 == i ? Paint.Join.MITER : 1 == i ? Paint.Join.ROUND : 2 == i ? Paint.Join.BEVEL : Paint.Join.MITER;
            tp.setStrokeJoin(native_miter);
            int i2 = ((StrokeStyle) drawStyle).cap;
            // Cap codes 0, 1 and 2 give butt, round and square; any other code falls back to butt.
            Paint.Cap native_cap = 0 == i2 ? Paint.Cap.BUTT : 1 == i2 ? Paint.Cap.ROUND : 2 == i2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
            tp.setStrokeCap(native_cap);
            ((StrokeStyle) drawStyle).getClass();
            // Strokes always clear the paint's path effect.
            tp.setPathEffect(null);
        }
    }
}
