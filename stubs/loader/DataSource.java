// Stand-in for coil.RealImageLoader (coil is not available): what ImageLoader.Builder.build() puts together
package loader;

import android.content.Context;
import lazy.LazyValue;
import request.ThemeCache;
import store.ThemeStore;

public final class DataSource {
    public final Context context;
    public final ThemeStore defaults;
    /** Lazy memory cache (android.util.LruCache of bitmaps). */
    public final LazyValue memoryCacheLazy;
    /** Lazy disk cache directory (java.io.File). */
    public final LazyValue diskCacheLazy;
    /** Lazy call factory (okhttp3.OkHttpClient). */
    public final LazyValue callFactoryLazy;
    public final ProviderSet components;
    public final ThemeCache options;

    public DataSource(Context context, ThemeStore defaults, LazyValue memoryCacheLazy, LazyValue diskCacheLazy,
                      LazyValue callFactoryLazy, ProviderSet components, ThemeCache options) {
        this.context = context;
        this.defaults = defaults;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.callFactoryLazy = callFactoryLazy;
        this.components = components;
        this.options = options;
    }
}
