// Stand-in for kotlin.text.StringsKt (readable name under a renamed package): equals/startsWith with ignoreCase
package strings;

import kotlin.text.StringsKt;

public final class StringMatching {
    private StringMatching() {
    }

    /** String?.equals(other, ignoreCase) (argument order of the outlined call). */
    public static boolean equalsWithCase(String text, boolean ignoreCase, String other) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** String.startsWith(prefix, ignoreCase) (argument order of the outlined call). */
    public static boolean startsWith(String text, boolean ignoreCase, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
