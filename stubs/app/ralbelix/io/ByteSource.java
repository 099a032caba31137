// Stand-in for okio.Source (the project's copy of okio names; read takes the count first)
package app.ralbelix.io;

/** A stream of bytes: read(byteCount, sink) moves up to byteCount bytes into sink, -1 at the end. */
public interface ByteSource extends java.io.Closeable {
    long read(long byteCount, Buffer sink);

    Timeout timeout();

    @Override
    void close();
}
