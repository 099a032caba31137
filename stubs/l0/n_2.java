// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (minified name)
package l0;

/** new n_2(x, y): MoveTo in a vector path (kept as data; icons are drawn as placeholders). */
public final class n_2 {
    public final float x, y;

    public n_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "M" + x + "," + y;
    }
}
