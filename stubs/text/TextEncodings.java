// Stand-in for kotlin.text.Charsets (readable name under a renamed package): the default text encoding, UTF-8
package text;

import java.nio.charset.Charset;

public final class TextEncodings {
    private TextEncodings() {
    }

    /** Charsets.UTF_8 (Kotlin's default for String.toByteArray()). */
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
