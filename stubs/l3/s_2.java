// Stand-in for okhttp3.OkHttpClient (minified name): a real client built from the stand-in builder
package l3;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class s_2 extends OkHttpClient {
    /** OkHttpClient(builder). */
    public s_2(r_2 builder) {
        super(builder.toReal());
    }

    /** OkHttpClient(builder) from a real builder. */
    public s_2(OkHttpClient.Builder builder) {
        super(builder);
    }

    /** newCall(request) for a stand-in request. */
    public p3.i_2 a(A0.b_2 request) {
        return new p3.i_2(newCall(request.real));
    }

    /** newCall(request), as the stand-in call. */
    public p3.i_2 a(Request request) {
        return new p3.i_2(newCall(request));
    }
}
