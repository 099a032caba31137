// Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState (minified name)
package n;

/** One animation of a transition: its label and current value. */
public class q0_2 {
    public final String label;
    public Object value;

    public q0_2(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
