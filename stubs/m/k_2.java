// Stand-in for androidx.compose.animation.AnimatedContentTransitionScopeImpl (minified name)
package m;

/** d_2 = target size by content state (values: N.T0_2 holding an S0.j_2). */
public class k_2 {
    public final k.D_2 d_2 = new k.D_2();
}
