// Stand-in for okhttp3.OkHttpClient.Builder (readable name under a renamed package): the timeout fields the code sets
package http;

import java.time.Duration;
import okhttp3.OkHttpClient;

public final class HttpClientBuilder {
    /** Timeouts in milliseconds (0 = none), starting from the real builder's defaults. */
    public int callTimeout;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    public HttpClientBuilder() {
        OkHttpClient defaults = new OkHttpClient.Builder().build();
        this.callTimeout = defaults.callTimeoutMillis();
        this.connectTimeout = defaults.connectTimeoutMillis();
        this.readTimeout = defaults.readTimeoutMillis();
        this.writeTimeout = defaults.writeTimeoutMillis();
    }

    /** A real OkHttpClient.Builder carrying these settings. */
    public OkHttpClient.Builder toReal() {
        return new OkHttpClient.Builder()
                .callTimeout(Duration.ofMillis(callTimeout))
                .connectTimeout(Duration.ofMillis(connectTimeout))
                .readTimeout(Duration.ofMillis(readTimeout))
                .writeTimeout(Duration.ofMillis(writeTimeout));
    }
}
