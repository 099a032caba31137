// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle (readable alias under a renamed package)
package drawing;

/** How a shape or text is painted: FillStyle or StrokeStyle. */
public abstract class DrawStyle {
}
