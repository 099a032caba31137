// Stand-in for kotlin.collections.ArraysKt.fill(null, from, to) (readable name under a renamed package)
package array;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Array.fill(null, fromIndex, toIndex): clears the slots [from, to). */
    public static void clearRange(Object[] array, int fromIndex, int toIndex) {
        ArraysKt.fill(array, null, fromIndex, toIndex);
    }
}
