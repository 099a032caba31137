// Stand-in for okio.Okio (buffer, source) over the project's copy of okio names (app.ralbelix.io)
package iosupport;

import app.ralbelix.io.Buffer;
import app.ralbelix.io.BufferedStreamSource;
import app.ralbelix.io.ByteSource;
import app.ralbelix.io.Timeout;

public final class SourceBuffers {
    private SourceBuffers() {
    }

    /** Okio.buffer(source). */
    public static BufferedStreamSource buffer(ByteSource source) {
        return new BufferedStreamSource(source);
    }

    /** Okio.source(inputStream): reads the stream in pieces of at most byteCount bytes. */
    public static ByteSource source(java.io.InputStream in) {
        return new ByteSource() {
            private final byte[] chunk = new byte[8192];

            @Override
            public long read(long byteCount, Buffer sink) {
                // Unlike okio, which rejects a negative byteCount with IllegalArgumentException,
                // this stub has no check, so InputStream.read throws IndexOutOfBoundsException
                // instead.
                if (byteCount == 0) return 0L;
                try {
                    int n = in.read(chunk, 0, (int) Math.min(byteCount, chunk.length));
                    if (n == -1) return -1L;
                    sink.write(chunk, 0, n);
                    return n;
                } catch (java.io.IOException e) {
                    throw SourceBuffers.<RuntimeException>sneakyThrow(e);
                }
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() {
                try {
                    in.close();
                } catch (java.io.IOException e) {
                    throw SourceBuffers.<RuntimeException>sneakyThrow(e);
                }
            }
        };
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
