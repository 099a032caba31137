// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl (minified name)
package t;

/**
 * The receiver of BoxWithConstraints content: a = the density, b = the constraints (S0.a packing). The stand-in
 * measures nothing, so the one scope (standin.compose.Scope) is this with no density and unbounded constraints.
 */
public class u_2 {
    public final Object a;
    public final long b;

    public u_2(Object density, long constraints) {
        this.a = density;
        this.b = constraints;
    }
}
