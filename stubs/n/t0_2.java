// Stand-in for androidx.compose.animation.core.Transition (minified name)
package n;

/**
 * i = its animations, j = its child transitions; current/target = the states. The stand-in does not animate:
 * a transition is at its target once its update coroutine (r0_2) runs.
 */
public class t0_2 {
    public final X.t_2 i = new X.t_2();
    public final X.t_2 j = new X.t_2();
    public Object current;
    public Object target;

    public t0_2(Object initialState) {
        this.current = initialState;
        this.target = initialState;
    }

    /** Finishes the transition: itself and its children reach their targets. */
    public void snapToTarget() {
        current = target;
        for (Object child : j) {
            ((t0_2) child).snapToTarget();
        }
    }
}
