// Stand-in for androidx.compose.ui.graphics.SolidColor (minified name)
package g0;

/** A brush of one colour (drawing is not run; the colour is kept). */
public class P_2 implements Brush {
    public final long value;

    public P_2(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof P_2 && ((P_2) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
