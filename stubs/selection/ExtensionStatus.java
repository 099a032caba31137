// Stand-in for androidx.compose.foundation.text.selection.OffsetProvider (readable alias in the copied selection code)
package selection;

/** Gives a handle's current position as a packed Offset. */
public interface ExtensionStatus {
    long currentOffset();
}
