// Stand-in for coil's ImageSource: the bytes to decode (a file, a byte array or a stream) and their metadata
package decode;

import app.ralbelix.io.BufferedSource;
import iosupport.SourceBuffers;

/** source() opens the bytes once as a buffered source; metadata() is null or e.g. a ResourceMetadata. */
public final class ImageSource implements java.io.Closeable {
    private final java.io.File file;
    private final byte[] bytes;
    private java.io.InputStream stream;
    private final compose.ComposableHelpers metadata;
    private BufferedSource opened;

    public ImageSource(java.io.File file) {
        this(file, null, null, null);
    }

    public ImageSource(byte[] bytes) {
        this(null, bytes, null, null);
    }

    public ImageSource(java.io.InputStream stream, compose.ComposableHelpers metadata) {
        this(null, null, stream, metadata);
    }

    private ImageSource(java.io.File file, byte[] bytes, java.io.InputStream stream, compose.ComposableHelpers metadata) {
        this.file = file;
        this.bytes = bytes;
        this.stream = stream;
        this.metadata = metadata;
    }

    public synchronized BufferedSource source() {
        if (opened != null) return opened;
        java.io.InputStream in;
        try {
            in = file != null ? new java.io.FileInputStream(file) : bytes != null ? new java.io.ByteArrayInputStream(bytes) : stream;
        } catch (java.io.FileNotFoundException e) {
            throw new IllegalStateException("cannot open " + file, e);
        }
        if (in == null) throw new IllegalStateException("image source already consumed");
        stream = null;
        opened = SourceBuffers.buffer(SourceBuffers.source(in));
        return opened;
    }

    public compose.ComposableHelpers metadata() {
        return metadata;
    }

    @Override
    public synchronized void close() {
        if (opened != null) opened.close();
        else if (stream != null) {
            try {
                stream.close();
            } catch (java.io.IOException ignored) {
                // nothing was read from it
            }
        }
    }
}
