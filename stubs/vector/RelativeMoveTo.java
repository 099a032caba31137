// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo (readable name)
package vector;

/** A relative move path node (dx, dy), added straight to a path builder's node list. */
public final class RelativeMoveTo {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "RelativeMoveTo[" + dx + ", " + dy + "]";
    }
}
