// Stand-in for okio.Buffer (minified name): wraps a real Buffer; e = size
package y3;

import java.io.EOFException;
import java.nio.charset.Charset;
import okio.Buffer;

public final class h_2 {
    /** The real buffer. */
    public final Buffer real = new Buffer();
    /** size, kept equal to the real buffer's size after each call here. */
    public long e;

    /** writeByte(b). */
    public h_2 J(int b) {
        real.writeByte(b);
        e = real.size();
        return this;
    }

    /** writeHexadecimalUnsignedLong(v). */
    public h_2 K(long v) {
        real.writeHexadecimalUnsignedLong(v);
        e = real.size();
        return this;
    }

    /** writeUtf8(text). */
    public h_2 Q(String text) {
        real.writeUtf8(text);
        e = real.size();
        return this;
    }

    /** readString(byteCount, charset). */
    public String w(long byteCount, Charset charset) {
        try {
            return real.readString(byteCount, charset);
        } catch (EOFException ex) {
            throw new IllegalStateException(ex);
        } finally {
            e = real.size();
        }
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
