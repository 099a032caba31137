// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope (readable alias)
package node;

/** Where a draw node draws: renderContent = drawContent (the content under it); the shapes a state layer draws. */
public interface RenderScope {
    void renderContent();

    /** drawCircle(color, radius, alpha) centred in the node. */
    void drawCircle(long color, float radius, float alpha);

    /** drawRect(color, alpha) over the node. */
    void drawRect(long color, float alpha);
}
