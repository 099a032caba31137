// Stand-in for kotlin.collections.EmptyList (minified name)
package u2;

public final class u_2 {
    private u_2() {}

    /** The real kotlin.collections.EmptyList.INSTANCE. */
    public static final kotlin.collections.EmptyList d = kotlin.collections.EmptyList.INSTANCE;
}
