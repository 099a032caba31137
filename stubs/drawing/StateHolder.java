// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext's canvas state (R8-merged with a project holder; readable alias)
package drawing;

import android.graphics.Canvas;

/** The canvas a draw scope draws on, its current size (packed Size, getTimestamp) and transform (first). */
public final class StateHolder {
    public final Canvas canvas;
    public long size;
    public final ViewModelProviderImpl first;

    public StateHolder(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.first = new ViewModelProviderImpl(this);
    }

    /** DrawContext.size. */
    public long getTimestamp() {
        return size;
    }

    /** The canvas save/restore pair (getStateCursor().begin() = canvas.save()). */
    public final class Cursor {
        public void begin() {
            canvas.save();
        }
    }

    public Cursor getStateCursor() {
        return new Cursor();
    }

    /** canvas.restore(), then the size saved before the transform. */
    public void restore(long savedSize) {
        canvas.restore();
        size = savedSize;
    }
}
