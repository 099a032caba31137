// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader (readable alias): INSTANCE = Dispatchers.Main
package Z2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher {
    /** The main dispatcher the platform loader provides (Android: the main looper's handler). */
    public static final MainCoroutineDispatcher INSTANCE = Dispatchers.getMain();

    private MainDispatcher() {
    }
}
