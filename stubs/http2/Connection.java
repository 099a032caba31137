// Stand-in for okhttp3.internal.http2.Http2Connection (readable name under a renamed package): wraps the real connection
package http2;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Connection {
    public final Http2Connection real;

    public Connection(Http2Connection real) {
        this.real = real;
    }

    /**
     * close(connectionCode, streamCode, cause). The codes are ErrorCode constants numbered from 1 in
     * declaration order (1 NO_ERROR, 2 PROTOCOL_ERROR, 3 INTERNAL_ERROR, ..., 9 CANCEL).
     */
    public void close(int connectionCode, int streamCode, IOException cause) {
        ErrorCode[] codes = ErrorCode.values();
        real.close$okhttp(codes[connectionCode - 1], codes[streamCode - 1], cause);
    }
}
