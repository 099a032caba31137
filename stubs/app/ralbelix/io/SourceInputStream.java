// Stand-in for okio's BufferedSource.inputStream() (the project's copy of okio names; kind 1 = that stream)
package app.ralbelix.io;

/** An InputStream over a buffered source: reads request bytes from it; close closes the source. */
public final class SourceInputStream extends java.io.InputStream {
    public final BufferedSource source;
    public final int kind;

    public SourceInputStream(BufferedSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public int read() throws java.io.IOException {
        if (!source.request(1)) return -1;
        return source.buffer().readByte();
    }

    @Override
    public int read(byte[] b, int off, int len) throws java.io.IOException {
        if (len == 0) return 0;
        if (!source.request(1)) return -1;
        return source.buffer().read(b, off, len);
    }

    @Override
    public int available() {
        return (int) Math.min(source.buffer().size, Integer.MAX_VALUE);
    }

    @Override
    public void close() throws java.io.IOException {
        source.close();
    }
}
