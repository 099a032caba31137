// Stand-in for kotlin.collections.EmptyList (readable name under a renamed package, with the minified field d)
package u2;

public final class EmptyList {
    private EmptyList() {}

    /** The real kotlin.collections.EmptyList.INSTANCE. */
    public static final kotlin.collections.EmptyList d = kotlin.collections.EmptyList.INSTANCE;
}
