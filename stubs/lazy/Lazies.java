// Stand-in for kotlin.LazyKt.lazy (readable name under a renamed package)
package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    /** lazy(initializer): synchronized, computed once on first read. */
    public static LazyValue of(Function0<?> initializer) {
        return new LazyValue(LazyKt.lazy(initializer));
    }
}
