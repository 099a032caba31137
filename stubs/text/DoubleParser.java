// Stand-in for kotlin.text.StringsKt.toDoubleOrNull (readable name under a renamed package)
package text;

import kotlin.text.StringsKt;

public final class DoubleParser {
    private DoubleParser() {
    }

    /** String.toDoubleOrNull(). */
    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
