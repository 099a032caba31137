// Stand-in for kotlin.collections.CollectionsKt (the __MutableCollectionsKt part; minified name)
package u2;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class s_2 {
    private s_2() {}

    /** addAll(elements) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean a0(Collection collection, Iterable elements) { return CollectionsKt.addAll(collection, elements); }
}
