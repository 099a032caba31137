// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager (readable alias in the copied selection code): where its handles are
package selection;

/** The handle positions of a text field's selection (packed Offset). */
public interface HandleAnchor {
    long getHandlePosition(boolean isStartHandle);
}
