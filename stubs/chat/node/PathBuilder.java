// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (readable alias; see chat.node.PathNodeBuilder)
package chat.node;

/** Same as PathNodeBuilder. */
public class PathBuilder extends PathNodeBuilder {
    public PathBuilder() {
    }

    public PathBuilder(int capacity, boolean flag) {
        super(capacity, flag);
    }
}
