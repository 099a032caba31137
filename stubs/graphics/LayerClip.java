// Stand-in for androidx.compose.ui.graphics.ColorFilter (readable alias under a renamed package)
package graphics;

public final class LayerClip {
    public final android.graphics.ColorFilter filter;

    public LayerClip(android.graphics.ColorFilter filter) {
        this.filter = filter;
    }
}
