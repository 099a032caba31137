// Stand-in for kotlin.collections.ArraysKt (minified name)
package u2;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {}

    /** fill(null): clears every slot of the array. */
    public static void d1(Object[] array) { ArraysKt.fill(array, null, 0, array.length); }

    /** joinToString(separator = "", transform) over a byte array. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String h1(byte[] array, Function1 transform) {
        return ArraysKt.joinToString(array, "", "", "", -1, "...", transform);
    }
}
