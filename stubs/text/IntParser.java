// Stand-in for kotlin.text.StringsKt (readable name under a renamed package): replace, startsWith/endsWith,
// toIntOrNull/toLongOrNull, decodeToString
package text;

import kotlin.text.StringsKt;

public final class IntParser {
    private IntParser() {
    }

    /** String.replace(oldChar, newChar) (case-sensitive). */
    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** String.replace(oldValue, newValue, ignoreCase). */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** String.startsWith(prefix, ignoreCase) (argument order of the outlined call). */
    public static boolean startsWith(String text, boolean ignoreCase, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** String.endsWith(suffix, ignoreCase) (argument order of the outlined call). */
    public static boolean endsWith(String text, boolean ignoreCase, String suffix) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** String.toIntOrNull(). */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** String.toLongOrNull(). */
    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** ByteArray.decodeToString(): UTF-8. */
    public static String decodeToString(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }
}
