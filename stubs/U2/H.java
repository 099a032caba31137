// Stand-in for kotlinx.coroutines.Dispatchers (minified name)
package U2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class H {
    /** Dispatchers.Default (the background pool used for the regex jobs scope). */
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private H() {
    }
}
