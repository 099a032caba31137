// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (minified name; H3 is R8-merged)
package H3;

import java.util.ArrayList;

/**
 * PathBuilder under its minified member names; the nodes (d_2) go to l0.e_2.a (ImageVector.Builder.addPath).
 * The constructor's (capacity, flag) arguments are not used.
 */
public class y_2 extends chat.node.PathNodeBuilder {
    /** The path nodes built so far (PathBuilder.nodes). */
    @SuppressWarnings("unchecked")
    public final ArrayList<Object> d_2 = (ArrayList<Object>) nodes;

    public y_2(int capacity, boolean flag) {
        super(capacity, flag);
    }

    /** close() */
    public void g() { close(); }

    /** moveTo(x, y) */
    public void p(float x, float y) { moveTo(x, y); }

    /** lineTo(x, y) */
    public void n(float x, float y) { lineTo(x, y); }

    /** lineToRelative(dx, dy) */
    public void o(float dx, float dy) { lineToRelative(dx, dy); }

    /** horizontalLineTo(x) */
    public void l(float x) { horizontalLineTo(x); }

    /** horizontalLineToRelative(dx) */
    public void m(float dx) { horizontalLineToRelative(dx); }

    /** verticalLineTo(y) */
    public void w(float y) { verticalLineTo(y); }

    /** verticalLineToRelative(dy) */
    public void x(float dy) { verticalLineToRelative(dy); }

    /** curveTo(x1, y1, x2, y2, x3, y3) */
    public void h(float x1, float y1, float x2, float y2, float x3, float y3) { curveTo(x1, y1, x2, y2, x3, y3); }

    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) */
    public void i(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }

    /** reflectiveCurveTo(x1, y1, x2, y2) */
    public void s(float x1, float y1, float x2, float y2) { reflectiveCurveTo(x1, y1, x2, y2); }

    /** reflectiveCurveToRelative(dx1, dy1, dx2, dy2) */
    public void t(float dx1, float dy1, float dx2, float dy2) { reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }

    /** arcTo(rx, ry, theta = 0, isMoreThanHalf = false, isPositiveArc, x, y) as the rounded-corner calls pass it. */
    public void e(float rx, float ry, float x, float y, boolean positiveArc) { arcTo(rx, ry, 0f, false, positiveArc, x, y); }
}
