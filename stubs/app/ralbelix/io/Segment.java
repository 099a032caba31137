// Stand-in for okio.Segment (the project's copy of okio names)
package app.ralbelix.io;

/** A piece of a Buffer: bytes data[pos, limit) followed by next. */
public final class Segment {
    public static final int SIZE = 8192;

    public final byte[] data;
    public int pos;
    public int limit;
    public Segment next;

    public Segment() {
        this.data = new byte[SIZE];
    }
}
