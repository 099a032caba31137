// Stand-in for okio's -Base64 file class (minified name): a = the standard Base64 alphabet
package y3;

import okio.ByteString;

public final class a {
    /** BASE64: the RFC 4648 alphabet as bytes (the same bytes okio encodes with). */
    public static final byte[] a =
            ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();

    /** BASE64_URL_SAFE. */
    public static final byte[] b =
            ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").toByteArray();

    private a() {
    }
}
