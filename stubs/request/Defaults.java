// Stand-in for coil's DefaultRequestOptions() default instance (coil is not available)
package request;

import kotlinx.coroutines.Dispatchers;
import store.ThemeStore;

public final class Defaults {
    /** IO dispatcher, hardware bitmaps, no RGB 565, all caches read and written. */
    public static final ThemeStore DEFAULT = new ThemeStore(Dispatchers.getIO(), true, false, true, true, true);

    private Defaults() {
    }
}
