// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleInfo (readable alias in the copied selection code)
package selection;

import common.SelectionMode;

/** The SelectionHandleInfo semantics value: which handle, its packed position, its anchor, whether it shows. */
public final class StatusLambda {
    public final SelectionMode handle;
    public final long position;
    public final int anchor;
    public final boolean visible;

    public StatusLambda(SelectionMode handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StatusLambda)) {
            return false;
        }
        StatusLambda that = (StatusLambda) other;
        return handle == that.handle && position == that.position && anchor == that.anchor && visible == that.visible;
    }

    @Override
    public int hashCode() {
        return ((handle.hashCode() * 31 + Long.hashCode(position)) * 31 + anchor) * 31 + Boolean.hashCode(visible);
    }

    @Override
    public String toString() {
        // This stub prints position as the raw packed long, where the Compose data class prints it
        // as an Offset(x, y).
        return "SelectionHandleInfo(handle=" + handle + ", position=" + position + ", anchor=" + anchor + ", visible=" + visible + ")";
    }
}
