/*
 * Function1 that performs one of four drawing or placement steps chosen by kind, using the
 * payload, x and y captured at construction. Kinds 0 to 2 pass the payload to Q_2.d with offsets
 * taken from x and y: negated, centred, or unchanged. Any other kind treats x and y as text
 * offsets, builds the selection path between them from the paragraph, and adds it to the path held
 * in payload.
 */
package app.graphics;

import G0.a;
import G0.p_2;

import H0.y_2;

import android.graphics.Matrix;
import android.graphics.Path;

import g0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import v0.Q_2;
import v0.S_2;

public final class DrawOperation extends Lambda implements Function1 {
    // selects which placement or path step invoke performs
    public final int kind;
    public final Object payload;
    public final int x;
    public final int y;

    /**
     * Always produces kind 1; its argument order (viewedX, viewedY, state) differs from the
     * four-argument constructor.
     */
    public DrawOperation(int viewedX, int viewedY, S_2 state) {
        super(1);
        this.kind = 1;
        this.x = viewedX;
        this.payload = state;
        this.y = viewedY;
    }

    public DrawOperation(Object payload, int x, int y, int kind) {
        super(1);
        this.kind = kind;
        this.payload = payload;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Q_2 scope = (Q_2) obj;
                // Offsets are negated, so a payload built with x 8 and y 4 is passed as -8, -4.
                Q_2.d(scope, (S_2) this.payload, -x, -y);
                return Unit.INSTANCE;
            }
            case 1: {
                // centres the placeable inside the x by y area
                Q_2 scope = (Q_2) obj;
                S_2 placeable = (S_2) this.payload;
                int width = placeable.d_2;
                // Example: area x 300 and width 100 give (300 - 100) / 2.0 = 100.0 before L2.a.M.
                // The division is done in float, so an odd difference keeps its half.
                int i = L2.a.M((this.x - width) / 2.0F);
                int height = placeable.e;
                Q_2.d(scope, placeable, i, L2.a.M((this.y - height) / 2.0F));
                return Unit.INSTANCE;
            }
            case 2:
                Q_2.d((Q_2) obj, (S_2) this.payload, this.x, this.y);
                return Unit.INSTANCE;
            default: {
                // adds the selection path between x and y to the path held in payload
                p_2 paragraphInfo = (p_2) obj;
                a paragraph = paragraphInfo.a_2;
                // x and y are first mapped through paragraphInfo.b, and the range check applies to
                // the mapped values.
                int start = paragraphInfo.b(this.x);
                int end = paragraphInfo.b(this.y);
                CharSequence text = paragraph.e;
                // Example: start 5 with end 3 throws, and so does an end past the text length.
                if (start < 0 || start > end || end > text.length()) {
                    throw new IllegalArgumentException("start(" + start + ") or end(" + end + ") is out of range [0.." + text.length() + "], or start > end!");
                }
                Path android_path = new Path();
                y_2 layout = paragraph.d;
                layout.e.getSelectionPath(start, end, android_path);
                int topPadding = layout.g;
                // The shift by layout.g is skipped when it is zero or when the path is empty.
                if (topPadding != 0 && !android_path.isEmpty()) {
                    android_path.offset(0.0f, (float) topPadding);
                }
                // The path is then moved by a translation matrix built from an offset of 0 and
                // paragraphInfo.f before being added to the payload's path.
                long offset = W.c_2.d(0.0f, paragraphInfo.f);
                Matrix graphMatrixA = new Matrix();
                graphMatrixA.setTranslate(f0.c_2.d(offset), f0.c_2.e(offset));
                android_path.transform(graphMatrixA);
                float offsetX = f0.c_2.d(0L);
                float offsetY = f0.c_2.e(0L);
                ((i_2) this.payload).a.addPath(android_path, offsetX, offsetY);
                return Unit.INSTANCE;
            }
        }
    }
}
