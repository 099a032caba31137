// Stand-in for kotlin.collections.CollectionsKt (the __IterablesKt part; minified name)
package u2;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {}

    /** collectionSizeOrDefault */
    @SuppressWarnings("rawtypes")
    public static int X(Iterable iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }
}
