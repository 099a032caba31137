// Stand-in for androidx.compose.foundation.BorderModifierNodeElement (real name)
package androidx.compose.foundation;

/** Modifier.border(width, brush, shape) as its element: drawing is not run, so it adds nothing the screen tree keeps. */
public class BorderModifierNodeElement extends standin.compose.Mod {
    public final float width;
    public final Object brush;
    public final Object shape;

    public BorderModifierNodeElement(float width, Object brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
