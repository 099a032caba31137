// Stand-in for kotlin.collections.MapsKt (readable name under a renamed package): plus(pair)
package collectionsupport;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapCapacity {
    private MapCapacity() {
    }

    /** Map + Pair: a new LinkedHashMap with the pair put (replacing an existing key). */
    public static Map plus(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }
}
