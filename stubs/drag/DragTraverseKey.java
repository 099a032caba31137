// Stand-in for androidx.compose.ui.draganddrop.DragAndDropNode's traversal key (DragAndDropTraversableKey)
package drag;

public final class DragTraverseKey {
    public static final DragTraverseKey INSTANCE = new DragTraverseKey();

    private DragTraverseKey() {
    }

    @Override
    public String toString() {
        return "DragAndDropTraversableKey";
    }
}
