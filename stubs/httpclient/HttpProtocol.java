// Stand-in for okhttp3.Protocol (readable name under a renamed package)
package httpclient;

import okhttp3.Protocol;

public enum HttpProtocol {
    HTTP_1_0(Protocol.HTTP_1_0),
    HTTP_1_1(Protocol.HTTP_1_1),
    @SuppressWarnings("deprecation")
    SPDY_3(Protocol.SPDY_3),
    HTTP_2(Protocol.HTTP_2),
    H2_PRIOR_KNOWLEDGE(Protocol.H2_PRIOR_KNOWLEDGE),
    QUIC(Protocol.QUIC);

    public final Protocol real;

    HttpProtocol(Protocol real) {
        this.real = real;
    }

    /** The ALPN id ("http/1.1", "h2", ...). */
    @Override
    public String toString() {
        return real.toString();
    }
}
