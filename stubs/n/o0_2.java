// Stand-in for androidx.compose.animation.core.Transition.Segment (minified name)
package n;

/** b() = initialState, c() = targetState. */
public class o0_2 {
    public final Object initial;
    public final Object target;

    public o0_2(Object initial, Object target) {
        this.initial = initial;
        this.target = target;
    }

    public Object b() {
        return initial;
    }

    public Object c() {
        return target;
    }
}
