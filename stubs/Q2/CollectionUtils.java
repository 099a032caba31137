// Stand-in for kotlin.collections.CollectionsKt (readable name under a renamed package)
package Q2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** firstOrNull */
    public static Object firstOrNull(List<?> list) { return CollectionsKt.firstOrNull(list); }
}
