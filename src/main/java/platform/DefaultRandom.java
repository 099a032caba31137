// Stand-in for kotlin.random.jdk8.PlatformThreadLocalRandom (ThreadLocalRandom as the platform random)
package platform;

import java.util.concurrent.ThreadLocalRandom;

import random.JavaRandomAdapter;

/**
 * Draws every value from the calling thread's ThreadLocalRandom, fetched anew per call, so threads
 * never share generator state.
 */
public final class DefaultRandom extends JavaRandomAdapter {
    @Override
    public java.util.Random random() {
        return ThreadLocalRandom.current();
    }

    /**
     * until is exclusive; from not below until throws IllegalArgumentException.
     */
    @Override
    public int nextInt(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public long nextLong(long bound) {
        return ThreadLocalRandom.current().nextLong(bound);
    }
}
