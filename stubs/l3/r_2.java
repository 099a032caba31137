// Stand-in for okhttp3.OkHttpClient.Builder (minified name): the fields the code sets, read by l3.s_2 into a real builder
package l3;

import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public final class r_2 {
    /** protocols (a list of l3.t_2 or okhttp3.Protocol), defaults to the real client's [HTTP_2, HTTP_1_1]. */
    public List o;
    /** callTimeout in milliseconds. */
    public int r;
    /** connectTimeout in milliseconds. */
    public int s;
    /** readTimeout in milliseconds. */
    public int t;
    /** writeTimeout in milliseconds. */
    public int u;

    public r_2() {
        OkHttpClient defaults = new OkHttpClient.Builder().build();
        List<t_2> protocols = new ArrayList<>();
        for (Protocol protocol : defaults.protocols()) {
            protocols.add(t_2.of(protocol));
        }
        this.o = protocols;
        this.r = defaults.callTimeoutMillis();
        this.s = defaults.connectTimeoutMillis();
        this.t = defaults.readTimeoutMillis();
        this.u = defaults.writeTimeoutMillis();
    }

    /** A real OkHttpClient.Builder carrying these settings. */
    public OkHttpClient.Builder toReal() {
        List<Protocol> protocols = new ArrayList<>();
        for (Object protocol : o) {
            protocols.add(protocol instanceof t_2 ? ((t_2) protocol).real : (Protocol) protocol);
        }
        return new OkHttpClient.Builder()
                .protocols(protocols)
                .callTimeout(java.time.Duration.ofMillis(r))
                .connectTimeout(java.time.Duration.ofMillis(s))
                .readTimeout(java.time.Duration.ofMillis(t))
                .writeTimeout(java.time.Duration.ofMillis(u));
    }
}
