// Stand-in for an R8 outline holder: a generated hashCode step and the array-map binary search (androidx.collection ContainerHelpers).
package hashing;

public final class HashHelpers {
    private HashHelpers() {}

    public static int hashStep(int base, int multiplier, boolean value) { return (Boolean.hashCode(value) + base) * multiplier; }

    /** Index of value in the first size entries of the sorted array, or the bitwise complement of its insertion point. */
    public static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) lo = mid + 1;
            else if (midVal > value) hi = mid - 1;
            else return mid;
        }
        return ~lo;
    }
}
