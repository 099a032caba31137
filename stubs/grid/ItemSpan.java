// Stand-in for androidx.compose.foundation.lazy.grid.GridItemSpan (boxed value class; readable name under a renamed package)
package grid;

/** How many cells of a line one grid item takes; packed holds the span as GridItemSpan packs it. */
public final class ItemSpan {
    public final long packed;

    public ItemSpan(long packed) {
        this.packed = packed;
    }

    /** GridItemSpan(currentLineSpan): the packed form of a span of that many cells. */
    public static long of(int currentLineSpan) {
        if (currentLineSpan <= 0) throw new IllegalArgumentException("The span value should be higher than 0");
        return currentLineSpan;
    }

    public int getCurrentLineSpan() {
        return (int) packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemSpan && ((ItemSpan) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "GridItemSpan(" + packed + ")";
    }
}
