// Stand-in for kotlin.text.StringsKt (readable name under a renamed package): endsWith, equals with ignoreCase,
// isBlank, trim, contains, indexOf, substringAfterLast
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** String.endsWith(suffix, ignoreCase). */
    public static boolean endsWith(String text, boolean ignoreCase, String suffix) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** String?.equals(other, ignoreCase). */
    public static boolean textEquals(String text, boolean ignoreCase, String other) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** CharSequence.isBlank(). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** CharSequence.trim(). */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** CharSequence.contains(other, ignoreCase). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** CharSequence.contains(char) (case-sensitive). */
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** CharSequence.indexOf(char, startIndex, ignoreCase) with the $default mask (bit 2 = ignoreCase defaulted). */
    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        // ignoreCase stays at its default (false) when its mask bit is set
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** String.substringAfterLast(delimiter, missingDelimiterValue). */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
