// Stand-in for androidx.collection.internal.ContainerHelpers (binarySearch over the first size hashes)
package app.arraymap;

import java.util.Arrays;

public final class HashHelpers {
    private HashHelpers() {
    }

    /** Index of value in array[0, size), or the complement of its insertion point. */
    public static int binarySearch(int[] array, int size, int value) {
        return Arrays.binarySearch(array, 0, size, value);
    }
}
