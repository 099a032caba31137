// Stand-in for androidx.compose.ui.graphics.SolidColor (readable alias)
package graphics;

/** A brush of one colour; a g0.P_2 so it goes wherever the minified SolidColor does. */
public class SolidColor extends g0.P_2 {
    public SolidColor(long value) {
        super(value);
    }
}
