// Stand-in for kotlin.collections.ArraysKt.joinToString on a ByteArray (readable name under a renamed package)
package collections;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ByteArrays {
    private ByteArrays() {
    }

    /** ByteArray.joinToString(separator = "", transform): e.g. each byte as two hex digits. */
    public static String toHexString(byte[] bytes, Function1<? super Byte, ? extends CharSequence> transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
