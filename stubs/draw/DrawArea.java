// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (readable alias)
package draw;

/**
 * The receiver of a draw lambda (drawBehind / Canvas). The stand-in runs no drawing, so no scope is ever made;
 * drawCircle draws nothing.
 */
public interface DrawArea {
    /** The packed Size of the drawing area. */
    long size();

    /** drawCircle$default(scope, color, radius, center, style, mask): drawing is not run. */
    static void drawCircle(DrawArea scope, long color, float radius, long center, Object style, int mask) {
    }
}
