// Stand-in for the suspend lambda that animates an n.c_2 (Animatable) to an offset (minified name; R8-merged)
package F;

/** Run as a coroutine body (scope, continuation): no animation in the stand-in, so the value is set to the target. */
public final class T_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final n.c_2 animatable;
    private final long target;

    public T_2(n.c_2 animatable, long target, Object continuation) {
        this.animatable = animatable;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animatable.e(new f0.c_2(target));
        return kotlin.Unit.INSTANCE;
    }
}
