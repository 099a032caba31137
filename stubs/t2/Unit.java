// Stand-in for kotlin.Unit (readable name under a renamed package, with the minified field a)
package t2;

/** Both fields are the real kotlin.Unit.INSTANCE. */
public final class Unit {
    private Unit() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
