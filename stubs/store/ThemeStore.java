// Stand-in for coil.request.DefaultRequestOptions (coil is not available): the defaults every image request starts from
package store;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ThemeStore {
    /** Where fetching, decoding and transformations run. */
    public final CoroutineDispatcher dispatcher;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final boolean memoryCacheEnabled;
    public final boolean diskCacheEnabled;
    public final boolean networkCacheEnabled;

    public ThemeStore(CoroutineDispatcher dispatcher, boolean allowHardware, boolean allowRgb565,
                      boolean memoryCacheEnabled, boolean diskCacheEnabled, boolean networkCacheEnabled) {
        this.dispatcher = dispatcher;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.memoryCacheEnabled = memoryCacheEnabled;
        this.diskCacheEnabled = diskCacheEnabled;
        this.networkCacheEnabled = networkCacheEnabled;
    }
}
