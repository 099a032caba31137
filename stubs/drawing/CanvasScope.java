// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (readable alias)
package drawing;

/**
 * The receiver of a draw lambda (drawBehind / Canvas). The stand-in runs no drawing, so no scope is ever made;
 * drawCircle draws nothing.
 */
public interface CanvasScope {
    /** The packed Size of the drawing area. */
    long getSize();

    /** drawCircle$default(scope, color, radius, center, style, mask): drawing is not run. */
    static void drawCircle(CanvasScope scope, long color, float radius, long center, Object style, int mask) {
    }
}
