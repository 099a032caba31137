// Stand-in for kotlin.random.AbstractPlatformRandom (a RandomBase backed by a java.util.Random)
package random;

import kotlin.random.RandomKt;

/**
 * Turns a subclass-supplied java.util.Random into RandomBase draws, calling random() on every
 * draw.
 */
public abstract class JavaRandomAdapter extends RandomBase {
    public abstract java.util.Random random();

    /**
     * Keeps the top bitCount bits of one 32-bit draw, so bitCount 3 yields 0 to 7.
     */
    @Override
    public int nextBits(int bitCount) {
        return RandomKt.takeUpperBits(random().nextInt(), bitCount);
    }

    @Override
    public int nextInt() {
        return random().nextInt();
    }

    @Override
    public long nextLong() {
        return random().nextLong();
    }
}
