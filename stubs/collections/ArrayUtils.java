// Stand-in for kotlin.collections.ArraysKt.joinToString on a ByteArray (readable name under a renamed package)
package collections;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** ByteArray.joinToString(separator = "", transform). */
    public static Object joinToString(byte[] bytes, Function1<? super Byte, ? extends CharSequence> transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
