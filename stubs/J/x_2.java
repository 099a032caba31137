// Stand-in for androidx.compose.material.ripple.RippleNode (minified name)
package J;

/**
 * y = hasValidSize, z = the presses pending until the size is known, I0 = handlePressInteraction (draws a ripple:
 * nothing in the stand-in), v = the state layer (made on the first other interaction), u = bounded, r = rippleAlpha.
 */
public class x_2 implements x0.m_2 {
    public boolean y;
    public final k.B_2 z = new k.B_2();
    public E_2 v;
    public boolean u;
    public Object r;

    public void I0(s.o_2 interaction) {
    }
}
