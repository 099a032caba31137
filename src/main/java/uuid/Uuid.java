/*
 * Immutable 128-bit identifier held as two longs. Values are ordered by unsigned comparison of the
 * high half, then of the low half, and printed in dashed hex form.
 */
package uuid;

import hex.VirtualApiUtils;

import text.IntParser;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public final long mostSigBits;
    public final long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    public static final Uuid NIL = new Uuid(0L, 0L);

    @Override
    public int compareTo(Object other) {
        Uuid uuid = (Uuid) other;
        if (mostSigBits != uuid.mostSigBits) {
            // With unsigned comparison, a half whose top bit is set, and which is negative as a
            // long, sorts after any half without that bit.
            return Long.compareUnsigned(mostSigBits, uuid.mostSigBits);
        }
        return Long.compareUnsigned(leastSigBits, uuid.leastSigBits);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Uuid)) return false;
        Uuid uuid = (Uuid) other;
        return uuid.mostSigBits == mostSigBits && uuid.leastSigBits == leastSigBits;
    }

    @Override
    public int hashCode() {
        // XOR of the halves means two values with swapped halves share a hash, while equals still
        // tells them apart.
        return Long.hashCode(mostSigBits ^ leastSigBits);
    }

    @Override
    public String toString() {
        // 8-4-4-4-12 hex groups separated by dashes
        byte[] chars = new byte[36];
        // Dashes at 8, 13, 18 and 23 leave slots 0-7, 9-12, 14-17, 19-22 and 24-35 for the five
        // formatHex calls. The first three calls read the high half and the last two read the low
        // half.
        VirtualApiUtils.formatHex(mostSigBits, chars, 0, 0, 4);
        chars[8] = '-';
        VirtualApiUtils.formatHex(mostSigBits, chars, 9, 4, 6);
        chars[13] = '-';
        VirtualApiUtils.formatHex(mostSigBits, chars, 14, 6, 8);
        chars[18] = '-';
        VirtualApiUtils.formatHex(leastSigBits, chars, 19, 0, 2);
        chars[23] = '-';
        VirtualApiUtils.formatHex(leastSigBits, chars, 24, 2, 8);
        return IntParser.decodeToString(chars);
    }
}
