// Stand-in for the merged initializers of coil.ImageLoader.Builder.build() (coil is not available): kind 0 the memory cache, 1 the disk cache (kept in src beside app.markup.Dispatcher, which it needs)
package loader;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import app.markup.Dispatcher;
import java.io.File;
import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0<Object> {
    private final Dispatcher builder;
    private final int kind;

    public LazyProvider(Dispatcher builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context context = (Context) builder.context;
        if (kind == 0) {
            // MemoryCache.Builder(context).build(): a quarter of the app's memory class, counted in bytes.
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            int memoryClass = manager != null ? manager.getMemoryClass() : 64;
            int maxSize = (int) (memoryClass * 1024L * 1024L / 4);
            return new LruCache<String, Bitmap>(maxSize) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getAllocationByteCount();
                }
            };
        }
        // SingletonDiskCache.get(context): the "image_cache" folder of the app's cache directory.
        File directory = new File(context.getCacheDir(), "image_cache");
        directory.mkdirs();
        return directory;
    }
}
