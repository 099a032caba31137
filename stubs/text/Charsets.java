// Stand-in for kotlin.text.Charsets (readable name under a renamed package): UTF_8, US-ASCII
package text;

import java.nio.charset.Charset;

public final class Charsets {
    private Charsets() {
    }

    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset ASCII = kotlin.text.Charsets.US_ASCII;
}
