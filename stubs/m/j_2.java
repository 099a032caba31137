// Stand-in for androidx.compose.animation.ContentTransform (minified name)
package m;

/** b = the size transform state (value: W_2 or null). */
public class j_2 {
    public final N.T0_2 b;

    public j_2(N.T0_2 sizeTransform) {
        this.b = sizeTransform;
    }
}
