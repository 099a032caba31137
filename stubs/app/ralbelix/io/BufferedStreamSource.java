// Stand-in for okio.RealBufferedSource (the project's copy of okio names)
package app.ralbelix.io;

/** Buffers an upstream source, reading it in segment-sized steps as callers request bytes. */
public final class BufferedStreamSource implements BufferedSource {
    public final ByteSource upstream;
    public final Buffer bufferField = new Buffer();
    public boolean closed;

    public BufferedStreamSource(ByteSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public Buffer buffer() {
        return bufferField;
    }

    @Override
    public boolean request(long byteCount) {
        // Unlike okio, which throws IllegalArgumentException for a negative byteCount, this stub
        // does not check it, so a negative byteCount returns true.
        if (closed) throw new IllegalStateException("closed");
        while (bufferField.size < byteCount) {
            if (upstream.read(Segment.SIZE, bufferField) == -1L) return false;
        }
        return true;
    }

    @Override
    public long read(long byteCount, Buffer sink) {
        if (closed) throw new IllegalStateException("closed");
        if (bufferField.size == 0 && upstream.read(Segment.SIZE, bufferField) == -1L) return -1L;
        return bufferField.read(Math.min(byteCount, bufferField.size), sink);
    }

    @Override
    public Timeout timeout() {
        return upstream.timeout();
    }

    @Override
    public void close() {
        if (closed) return;
        closed = true;
        upstream.close();
        bufferField.clear();
    }
}
