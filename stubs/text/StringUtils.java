// Stand-in for kotlin.text.StringsKt (readable name under a renamed package): trim, isBlank, contains,
// endsWith, split, substring/remove helpers, take
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** CharSequence.trim(): leading and trailing whitespace removed. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** String.trim(vararg chars): the given characters removed from both ends. */
    public static String trimChars(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    /** CharSequence.isBlank(). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** CharSequence.contains(other, ignoreCase). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** String.endsWith(suffix, ignoreCase) (argument order of the outlined call). */
    public static boolean endsWith(String text, boolean ignoreCase, String suffix) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** CharSequence.split(vararg delimiters, ignoreCase, limit) with the $default mask (bit 1 ignoreCase, bit 2 limit). */
    public static List<String> split(CharSequence text, String[] delimiters, int mask) {
        // every call site leaves ignoreCase and limit at their defaults (false, 0)
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** String.substringBeforeLast(delimiter, missingDelimiterValue). */
    public static String substringBeforeLast(String text, char delimiter, String missing) {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    /** String.substringAfterLast(delimiter, missingDelimiterValue). */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** String.take(n): the first n characters (argument order of the outlined call). */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** String.take(n): the first n characters (argument order of the outlined call). */
    public static String clip(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** String.removePrefix(prefix). */
    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** String.removeSuffix(suffix). */
    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** String.toBooleanStrictOrNull(): "true" / "false", else null. */
    public static Boolean toBooleanOrNull(String text) {
        return StringsKt.toBooleanStrictOrNull(text);
    }
}
