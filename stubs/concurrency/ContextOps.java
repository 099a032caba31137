// Stand-in for kotlin.coroutines.CoroutineContext.plus (readable name under a renamed package)
package concurrency;

import kotlin.coroutines.CoroutineContext;

public final class ContextOps {
    private ContextOps() {
    }

    /** left + right: the right context's elements replace the left's ones with the same key. */
    public static CoroutineContext combine(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
