/*
 * Forwards nextBits, nextInt, nextInt(from, until) and nextLong to the shared RandomBase.source.
 * Because it has no fields, an instance holds no generator state of its own.
 */
package random;

import java.io.Serializable;

public final class SerializableRandom extends RandomBase implements Serializable {
    @Override // random.RandomBase
    public final int nextBits(int bitCount) {
        return RandomBase.source.nextBits(bitCount);
    }

    @Override // random.RandomBase
    public final int nextInt() {
        return RandomBase.source.nextInt();
    }

    @Override // random.RandomBase
    public final int nextInt(int from, int until) {
        return RandomBase.source.nextInt(from, until);
    }

    @Override // random.RandomBase
    public final long nextLong() {
        return RandomBase.source.nextLong();
    }

    @Override // random.RandomBase
    public final long nextLong(long bound) {
        throw null;
    }
}
