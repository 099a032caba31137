// Stand-in for kotlinx.coroutines.Dispatchers (readable alias under the minified package, fields instead of getters)
package U2;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    /** Dispatchers.Default. */
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();
    /** Dispatchers.IO. */
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    /** Dispatchers.Unconfined. */
    public static final CoroutineDispatcher Unconfined = kotlinx.coroutines.Dispatchers.getUnconfined();

    private Dispatchers() {
    }

    /** Dispatchers.Main (looked up on use: it needs the platform main looper). */
    public static CoroutineDispatcher getMain() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }
}
