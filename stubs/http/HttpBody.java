// Stand-in for okhttp3.ResponseBody (readable name under a renamed package): wraps the real body
package http;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.ResponseBody;

public final class HttpBody implements Closeable {
    public final ResponseBody real;

    public HttpBody(ResponseBody real) {
        this.real = real;
    }

    /** string(): the body decoded with its charset (UTF-8 by default). */
    public String string() {
        try {
            return real.string();
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    /** bytes(). */
    public byte[] bytes() {
        try {
            return real.bytes();
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    @Override
    public void close() {
        real.close();
    }

    // The real methods throw IOException; the decompiled callers do not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable e) throws T {
        throw (T) e;
    }
}
