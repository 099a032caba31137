// Stand-in for androidx.compose.animation.core.Animatable (minified name)
package n;

/** d() = value; e(v) = set the value (snapTo): the stand-in animates nothing, a target is reached at once. */
public final class c_2 {
    private Object value;

    public c_2(Object initialValue) {
        this.value = initialValue;
    }

    public Object d() {
        return value;
    }

    public void e(Object target) {
        this.value = target;
    }
}
