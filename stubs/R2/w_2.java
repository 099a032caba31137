// Stand-in for kotlin.text.StringsKt (the __StringsJVMKt / __StringNumberConversionsKt part; minified name)
package R2;

import kotlin.text.StringsKt;

/**
 * Static wrappers that reorder their arguments and hand each call to kotlin.text.StringsKt,
 * returning its result unchanged.
 */
public final class w_2 {
    private w_2() {}

    /** endsWith(suffix, ignoreCase) */
    public static boolean j0(String text, boolean ignoreCase, String suffix) { return StringsKt.endsWith(text, suffix, ignoreCase); }

    /** equals(other, ignoreCase) */
    public static boolean k0(String text, boolean ignoreCase, String other) { return StringsKt.equals(text, other, ignoreCase); }

    /** regionMatches(thisOffset, other, otherOffset, length, ignoreCase) */
    public static boolean m0(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** replace(oldValue, newValue, ignoreCase) */
    public static String o0(String text, String oldValue, String newValue, boolean ignoreCase) { return StringsKt.replace(text, oldValue, newValue, ignoreCase); }

    /** startsWith(prefix, ignoreCase) */
    public static boolean s0(String text, boolean ignoreCase, String prefix) { return StringsKt.startsWith(text, prefix, ignoreCase); }

    /** toIntOrNull */
    public static Integer v0(String text) { return StringsKt.toIntOrNull(text); }
}
