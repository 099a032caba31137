// Stand-in for okhttp3.Protocol (minified name)
package l3;

import okhttp3.Protocol;

public enum t_2 {
    HTTP_1_0(Protocol.HTTP_1_0),
    HTTP_1_1(Protocol.HTTP_1_1),
    @SuppressWarnings("deprecation")
    SPDY_3(Protocol.SPDY_3),
    HTTP_2(Protocol.HTTP_2),
    H2_PRIOR_KNOWLEDGE(Protocol.H2_PRIOR_KNOWLEDGE),
    QUIC(Protocol.QUIC);

    /** The real okhttp protocol this constant stands for. */
    public final Protocol real;

    t_2(Protocol real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }

    /** The stand-in constant for a real protocol. */
    public static t_2 of(Protocol protocol) {
        for (t_2 value : values()) {
            if (value.real == protocol) {
                return value;
            }
        }
        throw new IllegalArgumentException("Unexpected protocol: " + protocol);
    }
}
