// Stand-in for okio.Buffer (the project's copy of okio names): a chain of segments
package app.ralbelix.io;

/** Bytes held in memory as a chain of segments from head; size counts them. Reading consumes from head. */
public final class Buffer implements ByteSource {
    public Segment head;
    public long size;

    private Segment tail() {
        Segment s = head;
        if (s == null) return null;
        while (s.next != null) s = s.next;
        return s;
    }

    /** Appends len bytes of b from off. */
    public Buffer write(byte[] b, int off, int len) {
        while (len > 0) {
            Segment t = tail();
            if (t == null || t.limit == Segment.SIZE) {
                Segment n = new Segment();
                if (t == null) head = n; else t.next = n;
                t = n;
            }
            int n = Math.min(len, Segment.SIZE - t.limit);
            System.arraycopy(b, off, t.data, t.limit, n);
            t.limit += n;
            off += n;
            len -= n;
            size += n;
        }
        return this;
    }

    /** Reads up to len bytes into b at off; -1 when empty. */
    public int read(byte[] b, int off, int len) {
        if (size == 0) return -1;
        int done = 0;
        while (done < len && head != null) {
            int n = Math.min(len - done, head.limit - head.pos);
            System.arraycopy(head.data, head.pos, b, off + done, n);
            head.pos += n;
            done += n;
            size -= n;
            if (head.pos == head.limit) head = head.next;
        }
        return done;
    }

    public int readByte() {
        if (size == 0) throw new IllegalStateException("size == 0");
        int v = head.data[head.pos++] & 0xff;
        size--;
        if (head.pos == head.limit) head = head.next;
        return v;
    }

    /** Copies count bytes starting offset bytes into this buffer to out, without consuming them. */
    public Buffer copyTo(Buffer out, long offset, long count) {
        if (offset < 0 || count < 0 || offset + count > size) throw new IndexOutOfBoundsException("size=" + size + " offset=" + offset + " count=" + count);
        Segment s = head;
        while (s != null && count > 0) {
            int len = s.limit - s.pos;
            if (offset >= len) {
                offset -= len;
            } else {
                int start = (int) (s.pos + offset);
                int n = (int) Math.min(count, s.limit - start);
                out.write(s.data, start, n);
                count -= n;
                offset = 0;
            }
            s = s.next;
        }
        return this;
    }

    /** Moves up to byteCount bytes into sink (the Source view of a buffer). */
    @Override
    public long read(long byteCount, Buffer sink) {
        if (size == 0) return -1L;
        long n = Math.min(byteCount, size);
        byte[] tmp = new byte[(int) Math.min(n, Segment.SIZE)];
        long moved = 0;
        while (moved < n) {
            int r = read(tmp, 0, (int) Math.min(tmp.length, n - moved));
            sink.write(tmp, 0, r);
            moved += r;
        }
        return n;
    }

    public void clear() {
        head = null;
        size = 0;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
