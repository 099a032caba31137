// Stand-in for kotlin.collections.CollectionsKt (readable name under a renamed package): lastIndex, listOf,
// throwIndexOverflow
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** List.lastIndex: size - 1. */
    public static int lastIndex(List items) {
        return CollectionsKt.getLastIndex(items);
    }

    /** listOf(vararg elements). */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** throwIndexOverflow(): an index counter passed Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
