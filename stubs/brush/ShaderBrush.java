// Stand-in for androidx.compose.ui.graphics.ShaderBrush (readable alias under a renamed package; the minified g0.ShaderBrush does the work)
package brush;

public abstract class ShaderBrush extends g0.ShaderBrush {
}
