// Stand-in for okio.BufferedSource (the project's copy of okio names)
package app.ralbelix.io;

/** A source with a buffer in front: request(n) fills the buffer to at least n bytes if the stream has them. */
public interface BufferedSource extends ByteSource {
    Buffer buffer();

    boolean request(long byteCount);
}
