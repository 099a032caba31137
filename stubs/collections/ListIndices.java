// Stand-in for kotlin.collections.CollectionsKt (readable name under a renamed package): lastIndex, throwIndexOverflow
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListIndices {
    private ListIndices() {
    }

    /** List.lastIndex: size - 1. */
    public static int lastIndex(List<?> items) {
        return CollectionsKt.getLastIndex(items);
    }

    /** throwIndexOverflow(): an index counter passed Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
