// Stand-in for kotlin.text.StringsKt (readable name under a renamed package): contains
package strings;

import kotlin.text.StringsKt;

public final class TextSearch {
    private TextSearch() {
    }

    /** CharSequence.contains(other, ignoreCase). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
