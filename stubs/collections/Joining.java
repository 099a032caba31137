// Stand-in for kotlin.collections.CollectionsKt.joinToString (readable name under a renamed package)
package collections;

import kotlin.jvm.functions.Function1;

public final class Joining {
    private Joining() {
    }

    /** Iterable.joinToString(separator, prefix, postfix, transform) with the $default mask of the outlined call. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<?, ?> transform, int mask) {
        return CollectionUtilsKt.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
