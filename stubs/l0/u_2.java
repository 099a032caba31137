// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (minified name)
package l0;

public final class u_2 {
    public final float dx, dy;

    public u_2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
