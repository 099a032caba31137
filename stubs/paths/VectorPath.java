// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (readable alias; see chat.node.PathNodeBuilder)
package paths;

/** Same as chat.node.PathNodeBuilder. */
public class VectorPath extends chat.node.PathNodeBuilder {
    public VectorPath() {
    }

    public VectorPath(int capacity, boolean flag) {
        super(capacity, flag);
    }
}
