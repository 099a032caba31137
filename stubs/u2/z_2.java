// Stand-in for kotlin.collections.MapsKt (minified name)
package u2;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class z_2 {
    private z_2() {}

    /** getValue(key): throws NoSuchElementException when the key is missing. */
    public static Object N(Object key, Map map) { return MapsKt.getValue(map, key); }

    /** mapCapacity */
    public static int O(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    /** mapOf(vararg pairs); pairs may be t2.i_2 stand-ins or real kotlin.Pair values. */
    public static Map Q(Object[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) real[i] = t2.i_2.real(pairs[i]);
        return MapsKt.mapOf(real);
    }

    /** plus(pair) */
    public static Map V(Map map, Object pair) { return MapsKt.plus(map, t2.i_2.real(pair)); }
}
