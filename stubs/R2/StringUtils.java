// Stand-in for kotlin.text.StringsKt (readable name under a renamed package)
package R2;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    /** lines */
    public static List<String> lines(CharSequence text) { return StringsKt.lines(text); }

    /** trimStart(chars) */
    public static String trimStart(String text, char... chars) { return StringsKt.trimStart(text, chars); }

    /** split$default(delimiters, ignoreCase, limit): mask bit 1 ignoreCase = false, bit 2 limit = 0. */
    public static List<String> split(CharSequence text, char[] delimiters, int mask) { return StringsKt.split(text, delimiters, false, 0); }
}
