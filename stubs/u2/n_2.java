// Stand-in for kotlin.collections.CollectionsKt (the __CollectionsKt part; minified name)
package u2;

import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class n_2 {
    private n_2() {}

    /** lastIndex */
    public static int O(List list) { return CollectionsKt.getLastIndex(list); }

    /** listOf(vararg) */
    public static List P(Object[] elements) { return CollectionsKt.listOf(elements); }

    /** throwCountOverflow */
    public static void V() { CollectionsKt.throwCountOverflow(); }

    /** throwIndexOverflow */
    public static void W() { CollectionsKt.throwIndexOverflow(); }
}
