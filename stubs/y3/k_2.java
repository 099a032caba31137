// Stand-in for okio.ByteString (minified name): d = the bytes, b(algorithm) = digest
package y3;

import okio.ByteString;

/**
 * Wraps a real okio ByteString, but d is the caller's own array rather than the private copy okio
 * keeps.
 */
public final class k_2 {
    /** data: the bytes. */
    public final byte[] d;
    private final ByteString real;

    public k_2(byte[] data) {
        this.d = data;
        this.real = ByteString.of(data);
    }

    /** digest(algorithm): "MD5", "SHA-1", "SHA-256" or "SHA-512" (okio's hashes), else any JCA algorithm. */
    public k_2 b(String algorithm) {
        ByteString hash;
        switch (algorithm) {
            case "MD5":
                hash = real.md5();
                break;
            case "SHA-1":
                hash = real.sha1();
                break;
            case "SHA-256":
                hash = real.sha256();
                break;
            case "SHA-512":
                hash = real.sha512();
                break;
            default:
                try {
                    return new k_2(java.security.MessageDigest.getInstance(algorithm).digest(d));
                } catch (java.security.NoSuchAlgorithmException e) {
                    // Unlike okio, which lets NoSuchAlgorithmException through, this wraps it.
                    throw new IllegalArgumentException(e);
                }
        }
        return new k_2(hash.toByteArray());
    }

    /** base64(). */
    public String a() {
        return real.base64();
    }

    /** hex(). */
    public String e() {
        return real.hex();
    }

    /** utf8(). */
    public String p() {
        return real.utf8();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
