// Stand-in for androidx.compose.ui.node.DrawModifierNode (readable alias)
package node;

public interface DrawingNode {
    void draw(RenderScope scope);
}
