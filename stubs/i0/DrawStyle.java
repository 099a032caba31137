// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle (readable name in a minified package; drawing.* are its other names)
package i0;

public abstract class DrawStyle extends drawing.DrawStyle {
}
