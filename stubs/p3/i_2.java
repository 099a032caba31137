// Stand-in for okhttp3.internal.connection.RealCall (minified name): wraps the real okhttp3.Call
package p3;

import java.io.IOException;
import okhttp3.Call;

public final class i_2 {
    /** The real call. */
    public final Call real;
    /** canceled: set once e() has cancelled the call (or the real call reports it). */
    public volatile boolean p;

    public i_2(Call real) {
        this.real = real;
        this.p = real.isCanceled();
    }

    /** The stand-in for a real call (or the stand-in itself). */
    public static i_2 of(Object call) {
        return call instanceof i_2 ? (i_2) call : new i_2((Call) call);
    }

    /** cancel(). */
    public void e() {
        p = true;
        real.cancel();
    }

    /** execute(): runs the request and returns the response. */
    public l3.v_2 g() throws IOException {
        return new l3.v_2(real.execute());
    }

    /** enqueue(callback). */
    public void d(l3.e_2 callback) {
        real.enqueue(callback);
    }

    /** isCanceled(). */
    public boolean f() {
        p = p || real.isCanceled();
        return p;
    }

    /** request(). */
    public okhttp3.Request request() {
        return real.request();
    }
}
