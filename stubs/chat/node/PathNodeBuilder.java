// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (readable alias)
package chat.node;

import java.util.ArrayList;
import java.util.List;

/**
 * PathBuilder: each call appends one path node to nodes (as {command, args...}); drawing is not run, the nodes are
 * only kept for the ImageVector they are added to. The constructor's (capacity, flag) arguments are not used.
 */
public class PathNodeBuilder {
    /** A path node: its command name (as in PathNode) and its arguments. */
    public static final class Node {
        public final String command;
        public final float[] args;

        Node(String command, float... args) {
            this.command = command;
            this.args = args;
        }

        @Override
        public String toString() {
            return command + java.util.Arrays.toString(args);
        }
    }

    /**
     * Holds Node records of a command string and float arguments, where Compose's PathBuilder
     * keeps PathNode objects behind a read-only nodes list; callers here can also change this
     * list.
     */
    public final List<Object> nodes = new ArrayList<>();

    public PathNodeBuilder() {
    }

    public PathNodeBuilder(int capacity, boolean flag) {
    }

    private PathNodeBuilder add(String command, float... args) {
        nodes.add(new Node(command, args));
        return this;
    }

    public PathNodeBuilder close() { return add("Close"); }

    public PathNodeBuilder moveTo(float x, float y) { return add("MoveTo", x, y); }

    public PathNodeBuilder moveToRelative(float dx, float dy) { return add("RelativeMoveTo", dx, dy); }

    public PathNodeBuilder lineTo(float x, float y) { return add("LineTo", x, y); }

    public PathNodeBuilder lineToRelative(float dx, float dy) { return add("RelativeLineTo", dx, dy); }

    public PathNodeBuilder horizontalLineTo(float x) { return add("HorizontalTo", x); }

    public PathNodeBuilder horizontalLineToRelative(float dx) { return add("RelativeHorizontalTo", dx); }

    public PathNodeBuilder verticalLineTo(float y) { return add("VerticalTo", y); }

    public PathNodeBuilder verticalLineToRelative(float dy) { return add("RelativeVerticalTo", dy); }

    public PathNodeBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { return add("CurveTo", x1, y1, x2, y2, x3, y3); }

    public PathNodeBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add("RelativeCurveTo", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public PathNodeBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) { return add("ReflectiveCurveTo", x1, y1, x2, y2); }

    public PathNodeBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        return add("RelativeReflectiveCurveTo", dx1, dy1, dx2, dy2);
    }

    public PathNodeBuilder quadTo(float x1, float y1, float x2, float y2) { return add("QuadTo", x1, y1, x2, y2); }

    public PathNodeBuilder quadToRelative(float dx1, float dy1, float dx2, float dy2) { return add("RelativeQuadTo", dx1, dy1, dx2, dy2); }

    public PathNodeBuilder arcTo(float rx, float ry, float theta, boolean large, boolean sweep, float x, float y) {
        // The large-arc and sweep flags are stored as 1f or 0f in args, whereas Compose's
        // PathNode.ArcTo keeps them as booleans.
        return add("ArcTo", rx, ry, theta, large ? 1f : 0f, sweep ? 1f : 0f, x, y);
    }

    public PathNodeBuilder arcToRelative(float rx, float ry, float theta, boolean large, boolean sweep, float dx, float dy) {
        return add("RelativeArcTo", rx, ry, theta, large ? 1f : 0f, sweep ? 1f : 0f, dx, dy);
    }
}
