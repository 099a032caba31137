// Stand-in for kotlin.io.TextStreamsKt.readText (readable name under a renamed package)
package streams;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class StreamHelpers {
    private StreamHelpers() {
    }

    /** Reader.readText(): the rest of the reader as one string. */
    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
