// Stand-in for okhttp3.internal.http.StatusLine (R8-merged name; kind 5 = a parsed status line)
package selection;

import httpclient.HttpProtocol;

/** protocol, code and message of an HTTP status line ("HTTP/1.1 200 OK"); toReal() gives okhttp's own StatusLine. */
public final class WorldBookScanner {
    public final HttpProtocol protocol;
    public final int code;
    public final String message;
    public final int kind;

    public WorldBookScanner(HttpProtocol protocol, int code, String message, int kind) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
        this.kind = kind;
    }

    public okhttp3.internal.http.StatusLine toReal() {
        return new okhttp3.internal.http.StatusLine(protocol.real, code, message);
    }

    @Override
    public String toString() {
        return toReal().toString();
    }
}
