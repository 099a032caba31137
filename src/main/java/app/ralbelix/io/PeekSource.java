/*
 * Lets a caller read ahead of an upstream buffered source without consuming its bytes. Each read
 * copies from the upstream's own buffer, starting at the running offset pos, into the sink, and
 * asks upstream to buffer more when needed. The upstream head segment and its read position are
 * captured on first sight. Any later read fails if upstream has since replaced that head or read
 * from it. Closing only marks the peek closed and leaves upstream open.
 */
package app.ralbelix.io;

import kotlin.jvm.internal.Intrinsics;
import runtime.ComposeRuntime;

public final class PeekSource implements ByteSource {
    public boolean closed;

    public final Buffer buffer;

    public Segment segment;

    public int segmentPos;

    public long pos;

    public final BufferedSource upstream;

    public PeekSource(BufferedSource upstream) {
        this.upstream = upstream;
        Buffer upstreamBuffer = upstream.buffer();
        this.buffer = upstreamBuffer;
        Segment segment = upstreamBuffer.head;
        this.segment = segment;
        // segmentPos stays -1 while upstream holds no bytes. Otherwise it records the head's
        // read position so read can tell whether upstream has since consumed from that segment.
        this.segmentPos = segment != null ? segment.pos : -1;
    }

    @Override
    public final long read(long byteCount, Buffer sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount < 0) {
            throw new IllegalArgumentException(ComposeRuntime.formatLong("byteCount < 0: ", byteCount).toString());
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Segment segment = this.segment;
        Buffer buffer = this.buffer;
        // The peek stays valid only while the upstream head segment is untouched
        if (segment != null && (segment != buffer.head || this.segmentPos != buffer.head.pos)) {
            throw new IllegalStateException("Peek source is invalid because upstream source was used");
        }
        // The zero-count return comes after the validity check, so a stale peek still throws even
        // when nothing is asked for.
        if (byteCount == 0) {
            return 0L;
        }
        // Asking for pos + 1 bytes makes sure at least one byte lies beyond what was already
        // peeked; a false answer means upstream is exhausted, reported as -1.
        if (!this.upstream.request(this.pos + 1)) {
            return -1L;
        }
        // When upstream was empty at construction, the head first appears after request, so it is
        // captured here for later checks.
        if (this.segment == null && buffer.head != null) {
            this.segment = buffer.head;
            this.segmentPos = buffer.head.pos;
        }
        // Copies no more than is buffered past pos: with byteCount 100, size 40 and pos 10, 30
        // bytes are copied and pos becomes 40.
        long toCopy = Math.min(byteCount, buffer.size - this.pos);
        this.buffer.copyTo(sink, this.pos, toCopy);
        this.pos += toCopy;
        return toCopy;
    }

    @Override
    public final Timeout timeout() {
        return this.upstream.timeout();
    }

    @Override
    public final void close() {
        this.closed = true;
    }
}
