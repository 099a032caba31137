// Stand-in for kotlin.Unit (minified name)
package t2;

/** {@code t2.y_2.a} is the real kotlin.Unit.INSTANCE, so every lambda and coroutine returns the real Unit. */
public final class y_2 {
    private y_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
