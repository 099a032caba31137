/*
 * Supplies a java.util.Random for each thread through ThreadLocalFactory kind 0, so threads never
 * share one Random instance.
 */
package random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class RandomSource extends JavaRandomAdapter {
    /**
     * Each thread's Random is created lazily the first time that thread calls random().
     */
    public final ThreadLocalFactory randoms = new ThreadLocalFactory(0);

    @Override // random.JavaRandomAdapter
    public final Random random() {
        Object obj = this.randoms.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
