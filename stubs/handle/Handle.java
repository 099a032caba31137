// Stand-in for androidx.compose.ui.layout.PinnableContainer.PinnedHandle (readable alias under a renamed package)
package handle;

/** A hold on something kept alive until released. */
public interface Handle {
    void release();
}
