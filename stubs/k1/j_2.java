// Stand-in for the MetadataRepoLoaderCallback that androidx.emoji2.text.EmojiCompatInitializer's background loader wraps (minified name)
package k1;

import java.util.concurrent.ThreadPoolExecutor;

/** Hands the loader's result to the EmojiCompat callback and shuts the loading executor down. */
public final class j_2 {
    public final U1.k_2 callback;
    public final ThreadPoolExecutor executor;

    public j_2(U1.k_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    /** onFailed(throwable). */
    public void a(Throwable throwable) {
        try {
            callback.m0(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
