// Stand-in for androidx.compose.ui.graphics.SolidColor (readable name in a minified package)
package g0;

/** A brush of one colour (field value), the same as g0.P_2. */
public class SolidColor extends P_2 {
    public SolidColor(long value) {
        super(value);
    }
}
