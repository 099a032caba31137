/*
 * Abstract random number generator. Subclasses supply nextBits, nextInt and nextLong, and the
 * bounded nextInt and nextLong are built from them with power-of-two shortcuts and rejection
 * sampling to avoid modulo bias. A static source generator, picked once from the SDK version at
 * class load, is shared by delegating subclasses.
 */
package random;

import kotlin.random.RandomKt;
import platform.DefaultRandom;
import sdk.SdkVersion;

public abstract class RandomBase {
    public static final JavaRandomAdapter source;

    // Platform random on SDK 34+ or an unknown SDK, thread-local fallback otherwise.
    static {
        JavaRandomAdapter instance;
        Integer sdkVersion = SdkVersion.current;
        if (sdkVersion == null || sdkVersion.intValue() >= 34) {
            instance = new DefaultRandom();
        } else {
            instance = new RandomSource();
        }
        source = instance;
    }

    public RandomBase() {}

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public int nextInt(int from, int until) {
        int result;
        // An empty or reversed range such as from 5, until 5 throws IllegalArgumentException.
        if (until <= from) {
            String rangeMessage = RandomKt.boundsErrorMessage(from, until);
            throw new IllegalArgumentException(rangeMessage.toString());
        }
        int span = until - from;
        // until - from can overflow: from MIN_VALUE to 0 gives exactly MIN_VALUE, a power of two
        // that is treated like 2^31, while a wider range gives another negative value and goes to
        // the loop below.
        if (span > 0 || span == Integer.MIN_VALUE) {
            if (((-span) & span) == span) {
                // For a power-of-two span the low bits are used directly; a span of 8 gives
                // nextBits(3), a value from 0 to 7.
                result = nextBits(31 - Integer.numberOfLeadingZeros(span));
            } else {
                while (true) {
                    int bits = nextInt() >>> 1;
                    result = bits % span;
                    // This sum overflows to negative only when bits falls in the last, incomplete
                    // block of size span; that draw is retried so every remainder is equally
                    // likely.
                    if ((bits - result) + (span - 1) >= 0) {
                        break;
                    }
                }
            }
        } else {
            // The range is too wide to express as an int span, so whole ints are drawn until one
            // lands in range; the result is returned as is, with from not added.
            do {
                result = nextInt();
            } while (from > result || result >= until);
            return result;
        }
        return from + result;
    }

    public abstract long nextLong();

    public long nextLong(long bound) {
        long result;
        // A bound of zero or less throws, so the code below only runs for positive bounds.
        if (bound <= 0) {
            String rangeMessage = RandomKt.boundsErrorMessage(0L, bound);
            throw new IllegalArgumentException(rangeMessage.toString());
        }
        if (bound > 0) {
            if (((-bound) & bound) != bound) {
                while (true) {
                    long bits = nextLong() >>> 1;
                    result = bits % bound;
                    if ((bits - result) + (bound - 1) >= 0) {
                        break;
                    }
                }
            } else {
                // A power-of-two bound has a single set bit; for a bound of 16, low is 16 and
                // nextBits(4) is masked to an unsigned value from 0 to 15.
                int low = (int) bound;
                int high = (int) (bound >>> 32);
                if (low != 0) {
                    result = nextBits(31 - Integer.numberOfLeadingZeros(low)) & 4294967295L;
                } else {
                    // A bound of 2^32 (high equals 1) needs exactly one unsigned 32-bit int; for a
                    // larger one such as 2^40, high is 256, so nextBits(8) becomes the upper word
                    // and a full unsigned int fills the lower word.
                    result = high != 1 ? ((((long) nextBits(31 - Integer.numberOfLeadingZeros(high))) << 32) + (nextInt() & 4294967295L)) : (nextInt() & 4294967295L);
                }
            }
        } else {
            do {
                result = nextLong();
            } while (0 > result || result >= bound);
        }
        return result;
    }

    public RandomBase(int unused) {}
}
