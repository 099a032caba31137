// Stand-in for kotlinx.coroutines.Dispatchers (readable name under a renamed package)
package concurrency;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class WorkDispatchers {
    /** The background pool for blocking work (file and network I/O): Dispatchers.IO. */
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private WorkDispatchers() {
    }
}
