// Stand-in for okhttp3.Response (minified name): wraps the real response; g = code, j = body
package l3;

import java.io.Closeable;
import okhttp3.Response;

public final class v_2 implements Closeable {
    /** The real response. */
    public final Response real;
    /** code. */
    public final int g;
    /** body (null when the response has none). */
    public final x_2 j;

    public v_2(Response real) {
        this.real = real;
        this.g = real.code();
        this.j = real.body() != null ? new x_2(real.body()) : null;
    }

    /** The stand-in for a real okhttp3.Response passed as a plain Object (or the stand-in itself). */
    public static v_2 of(Object response) {
        if (response == null || response instanceof v_2) {
            return (v_2) response;
        }
        return new v_2((Response) response);
    }

    /** isSuccessful: code in 200..299. */
    public boolean d() {
        return real.isSuccessful();
    }

    /** header(name). */
    public String a(String name) {
        return real.header(name);
    }

    @Override
    public void close() {
        real.close();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
