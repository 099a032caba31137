// Stand-in for okhttp3.Request.Builder (minified name): y = url, q = header, t = method, h = build
package D1;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class d {
    private final Request.Builder real = new Request.Builder();

    /** url(url). */
    public d y(String url) {
        real.url(url);
        return this;
    }

    /** header(name, value): replaces any header of that name. */
    public d q(String name, String value) {
        real.header(name, value);
        return this;
    }

    /** addHeader(name, value). */
    public d a(String name, String value) {
        real.addHeader(name, value);
        return this;
    }

    /** method(method, body). */
    public d t(String method, RequestBody body) {
        real.method(method, body);
        return this;
    }

    /** build(). */
    public A0.b_2 h() {
        return new A0.b_2(real.build());
    }
}
