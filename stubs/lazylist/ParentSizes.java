// Stand-in for androidx.compose.foundation.lazy.ParentSizeNode's holder of the parent's max width/height (readable name)
package lazylist;

/** The size the list's parent allows (Integer.MAX_VALUE = unbounded), read by fill-parent item modifiers. */
public final class ParentSizes {
    public standin.compose.IntCell widthState;
    public standin.compose.IntCell heightState;

    public int maxWidth() {
        return widthState == null ? Integer.MAX_VALUE : widthState.g();
    }

    public int maxHeight() {
        return heightState == null ? Integer.MAX_VALUE : heightState.g();
    }
}
