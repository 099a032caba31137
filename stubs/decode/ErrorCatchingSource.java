// Stand-in for coil's ExceptionCatchingSource: forwards reads and keeps the first failure (BitmapFactory hides it)
package decode;

import app.ralbelix.io.Buffer;
import app.ralbelix.io.BufferedSource;
import app.ralbelix.io.ByteSource;
import app.ralbelix.io.Timeout;

public final class ErrorCatchingSource implements ByteSource {
    public final BufferedSource delegate;
    public Exception exception;

    public ErrorCatchingSource(BufferedSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(long byteCount, Buffer sink) {
        try {
            return delegate.read(byteCount, sink);
        } catch (Exception e) {
            exception = e;
            // Ends the stream for the reader; the failure is checked after each pass.
            return -1L;
        }
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
