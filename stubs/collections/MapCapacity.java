// Stand-in for kotlin.collections.MapsKt (readable name under a renamed package): mapCapacity, toMap, toMutableMap
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapCapacity {
    private MapCapacity() {
    }

    /** mapCapacity(expectedSize): a HashMap capacity holding that many entries. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** Map.toMap(): a read-only copy. */
    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }

    /** Map.toMutableMap(): a LinkedHashMap copy. */
    public static Map toMutableMap(Map map) {
        return MapsKt.toMutableMap(map);
    }
}
