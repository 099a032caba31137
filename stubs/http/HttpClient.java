// Stand-in for okhttp3.OkHttpClient (readable name under a renamed package): a real client built from the stand-in builder
package http;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    /** OkHttpClient(builder). */
    public HttpClient(HttpClientBuilder builder) {
        super(builder.toReal());
    }
}
