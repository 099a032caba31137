// Stand-in for kotlin.collections.EmptySet (minified name)
package u2;

public final class w_2 {
    private w_2() {}

    /** The real kotlin.collections.EmptySet.INSTANCE. */
    public static final kotlin.collections.EmptySet d = kotlin.collections.EmptySet.INSTANCE;
}
