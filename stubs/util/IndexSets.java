// Stand-in for kotlin.collections contains on an index set (readable name under a renamed package):
// `index in indices` for a Set/Collection of Int or an IntArray
package util;

import java.util.Collection;

import kotlin.collections.ArraysKt;

public final class IndexSets {
    private IndexSets() {
    }

    /** index in indices (null holds nothing). */
    public static boolean contains(int index, Object indices) {
        if (indices instanceof Collection) {
            return ((Collection<?>) indices).contains(index);
        }
        if (indices instanceof int[]) {
            return ArraysKt.contains((int[]) indices, index);
        }
        return false;
    }
}
