// Stand-in for coil.util.ImageLoaderOptions (coil is not available): the loader-wide options
package request;

public final class ThemeCache {
    public final boolean addLastModifiedToFileCacheKey;
    public final boolean networkObserverEnabled;
    public final boolean respectCacheHeaders;
    public final int bitmapFactoryMaxParallelism;

    /** ImageLoaderOptions(): the builder's defaults. */
    public ThemeCache() {
        this(true, true, true, 4);
    }

    public ThemeCache(boolean addLastModifiedToFileCacheKey, boolean networkObserverEnabled, boolean respectCacheHeaders,
                      int bitmapFactoryMaxParallelism) {
        this.addLastModifiedToFileCacheKey = addLastModifiedToFileCacheKey;
        this.networkObserverEnabled = networkObserverEnabled;
        this.respectCacheHeaders = respectCacheHeaders;
        this.bitmapFactoryMaxParallelism = bitmapFactoryMaxParallelism;
    }
}
