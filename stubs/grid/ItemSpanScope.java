// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope (readable name under a renamed package)
package grid;

/**
 * The scope a grid item's span function runs in: how many cells a line has and how many are left on the current
 * one. The stand-in grid (standin.compose.Lazy.grid) lays every item on a line of its own, so both are one cell
 * unless a grid sets them.
 */
public class ItemSpanScope {
    public static final ItemSpanScope INSTANCE = new ItemSpanScope();

    public int maxLineSpan = 1;
    public int maxCurrentLineSpan = 1;

    public int getMaxLineSpan() {
        return maxLineSpan;
    }

    public int getMaxCurrentLineSpan() {
        return maxCurrentLineSpan;
    }
}
