// Stand-in for kotlin.text.StringsKt (readable name under a renamed package): startsWith
package strings;

import kotlin.text.StringsKt;

public final class IntParser {
    private IntParser() {
    }

    /** String.startsWith(prefix, ignoreCase) (argument order of the outlined call). */
    public static boolean startsWith(String text, boolean ignoreCase, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
