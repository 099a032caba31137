// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader (minified name)
package k1;

import android.content.Context;
import android.content.pm.ProviderInfo;

/**
 * The loader of the emoji font from a font provider: {@code g} is its lock, {@code i} the executor it loads on.
 * emoji2 is not on the class path, so {@link #b} can't fetch and parse the font: it reports the failure to the
 * callback (on the executor when one is set), which is what emoji2 does when the provider can't deliver.
 */
public final class o_2 {
    public final Object g = new Object();
    public java.util.concurrent.Executor i;
    public final Context context;
    public final ProviderInfo provider;

    public o_2(Context context, ProviderInfo provider) {
        this.context = context;
        this.provider = provider;
    }

    /** load(callback). */
    public void b(final j_2 callback) {
        final Runnable fail = () -> callback.a(new IllegalStateException(
                "emoji font from " + provider.authority + " can't be loaded: emoji2 is not available"));
        java.util.concurrent.Executor executor;
        synchronized (g) {
            executor = i;
        }
        if (executor != null) executor.execute(fail);
        else fail.run();
    }
}
