/*
 * Pairs a WebP chunk's four-character code with its payload, both held as byte arrays, in a small
 * value class.
 */
package app.charactercard;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class WebpChunk {
    public final byte[] fourCC;
    public final byte[] data;

    public WebpChunk(byte[] fourCC, byte[] data) {
        this.fourCC = fourCC;
        this.data = data;
    }

    @Override
    public boolean equals(final Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof WebpChunk)) {
            return false;
        }
        final WebpChunk webpChunk = (WebpChunk)o2;
        return Intrinsics.areEqual(this.fourCC, webpChunk.fourCC) && Intrinsics.areEqual(this.data, webpChunk.data);
    }

    @Override
    public int hashCode() {
        // The hash combines the content hashes of both arrays: 31 times the fourCC hash plus the
        // data hash.
        return Arrays.hashCode(this.fourCC) * 31 + Arrays.hashCode(this.data);
    }

    @Override
    public String toString() {
        // Arrays.toString prints each byte as a signed number.
        return "WebpChunk(fourCC=" + Arrays.toString(this.fourCC) + ", data=" + Arrays.toString(this.data) + ")";
    }
}
