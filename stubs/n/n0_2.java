// Stand-in for androidx.compose.animation.core.Transition.DeferredAnimation (minified name)
package n;

/** a = the animation it created, null until first read. */
public class n0_2 {
    public q0_2 a;
}
