// Stand-in for kotlin.io.ByteStreamsKt (readable name under a renamed package): copyTo, readBytes
package streams;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class StreamUtils {
    private StreamUtils() {
    }

    /** InputStream.copyTo(out) with the default 8 KiB buffer: the number of bytes copied. */
    public static long copy(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    /** InputStream.readBytes(): the rest of the stream. */
    public static byte[] readBytes(InputStream in) {
        return ByteStreamsKt.readBytes(in);
    }
}
