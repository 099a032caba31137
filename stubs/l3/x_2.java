// Stand-in for okhttp3.ResponseBody (minified name): wraps the real body; a = bytes, h = string
package l3;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.ResponseBody;

public final class x_2 implements Closeable {
    /** The real body. */
    public final ResponseBody real;

    public x_2(ResponseBody real) {
        this.real = real;
    }

    /** bytes(). */
    public byte[] a() {
        try {
            return real.bytes();
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    /** string(): the body decoded with its charset (UTF-8 by default). */
    public String h() {
        try {
            return real.string();
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    /** byteStream(). */
    public java.io.InputStream b() {
        return real.byteStream();
    }

    @Override
    public void close() {
        real.close();
    }

    // The real methods throw IOException; callers here (decompiled Kotlin) do not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable e) throws T {
        throw (T) e;
    }
}
