// Stand-in for kotlin.collections.EmptyMap (minified name)
package u2;

public final class v_2 {
    private v_2() {}

    /** The real empty map (kotlin.collections.EmptyMap, reached through MapsKt.emptyMap()). */
    public static final java.util.Map d = kotlin.collections.MapsKt.emptyMap();
}
