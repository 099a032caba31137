// Stand-in for the suspend block that drives a Transition from frames (minified name)
package n;

/** (scope, continuation) -> runs the transition to its target; the stand-in has no frame clock, so at once. */
public final class r0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final t0_2 transition;

    public r0_2(t0_2 transition, kotlin.coroutines.Continuation<?> completion) {
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        transition.snapToTarget();
        return kotlin.Unit.INSTANCE;
    }
}
