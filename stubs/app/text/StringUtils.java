// Stand-in for kotlin.text.StringsKt (readable name under a renamed package): isNotBlank
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    /** CharSequence.isNotBlank(). */
    public static boolean isNotBlank(CharSequence text) {
        return !StringsKt.isBlank(text);
    }
}
