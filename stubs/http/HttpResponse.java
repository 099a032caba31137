// Stand-in for okhttp3.Response (readable name under a renamed package): wraps the real response
package http;

import java.io.Closeable;
import okhttp3.Response;

public final class HttpResponse implements Closeable {
    public final Response real;
    /** code. */
    public final int code;
    /** body (null when the response has none). */
    public final HttpBody body;

    public HttpResponse(Response real) {
        this.real = real;
        this.code = real.code();
        this.body = real.body() != null ? new HttpBody(real.body()) : null;
    }

    /** The stand-in for a real okhttp3.Response passed as a plain Object (or the stand-in itself). */
    public static HttpResponse of(Object response) {
        if (response == null || response instanceof HttpResponse) {
            return (HttpResponse) response;
        }
        return new HttpResponse((Response) response);
    }

    /** isSuccessful: code in 200..299. */
    public boolean isSuccessful() {
        return real.isSuccessful();
    }

    public String header(String name) {
        return real.header(name);
    }

    @Override
    public void close() {
        real.close();
    }
}
