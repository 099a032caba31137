// Stand-in for androidx.compose.ui.graphics.Shape merged with Brush.Companion (minified name d4.d)
package d4;

/**
 * A shape (RectangleShape g0.I.a_2, RoundedCornerShape A.d ...). Static r(colors) = Brush.verticalGradient(colors)
 * (R8 put the Brush companion here): a g0.Brush the stand-in keeps as a value.
 */
public interface d {
    static g0.Brush r(java.util.List<?> colors) {
        return g0.Brush.verticalGradient(colors);
    }
}
