// Stand-in for kotlin.text.StringsKt (readable name under a renamed package)
package R2;

import kotlin.text.StringsKt;

public final class StringReplacer {
    private StringReplacer() {}

    /** replace(oldChar, newChar) */
    public static String replaceChars(String text, char oldChar, char newChar) { return StringsKt.replace(text, oldChar, newChar, false); }
}
