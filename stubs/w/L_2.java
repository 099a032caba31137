// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState (minified name)
package w;

/** The stand-in composes every item at once, so nothing is prefetched; the state only records requests. */
public final class L_2 {
    public final java.util.List<Integer> requested = new java.util.ArrayList<>();

    /** schedulePrefetch(index) */
    public void a(int index) {
        requested.add(index);
    }
}
