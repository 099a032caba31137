// Stand-in for androidx.compose.foundation.lazy.grid.GridCells.Adaptive (readable name under a renamed package)
package grid;

/** As many columns as fit with at least minSize (dp) each; the stand-in grid lays items one per line, so it is kept only. */
public final class AdaptiveCells {
    public final float minSize;

    public AdaptiveCells(float minSize) {
        if (!(minSize > 0f)) throw new IllegalArgumentException("Provided min size " + minSize + " should be larger than zero.");
        this.minSize = minSize;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdaptiveCells && ((AdaptiveCells) other).minSize == minSize;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(minSize);
    }
}
