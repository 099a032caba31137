/*
 * Runs one of two jobs chosen by kind, using three untyped arguments that each branch casts to its
 * own types. Kind 0 copies the bridge's current input into a holder object and then releases a
 * latch. Any other kind fetches the font provider for a context, hands it the executor and starts
 * loading. On any failure it reports the error to i and shuts the executor down. Passing arguments
 * in the wrong order for the kind fails with ClassCastException.
 */
package app.ralbelix.chat2;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;

public final class EmojiInitTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public EmojiInitTask(Object chatState, Object exportFile, Object imageIds, int onSelectMessage) {
        this.kind = onSelectMessage;
        this.first = chatState;
        this.second = exportFile;
        this.third = imageIds;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PageBridge pageSelectionLoaded = (PageBridge) this.first;
                J2.v_2 pageSelectionValue = (J2.v_2) this.second;
                CountDownLatch i = (CountDownLatch) this.third;
                // A retired bridge leaves pageSelectionValue.d untouched, so a waiting thread sees
                // whatever value it held before.
                if (!pageSelectionLoaded.retired) {
                    pageSelectionValue.d = pageSelectionLoaded.pageState.currentInput.a();
                }
                // The latch is counted down outside the retirement check, so a thread waiting on
                // it is released even when nothing was copied.
                i.countDown();
                return;
            }
            default: {
                B.r0_2 emojiCompatUnavailable = (B.r0_2) this.first;
                U1.k_2 i = (U1.k_2) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    k1.p_2 emojiProvider = W.c_2.t((Context) emojiCompatUnavailable.d_2);
                    // A null provider is turned into an exception so the catch block below reports
                    // it in the same way as any other failure.
                    if (emojiProvider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    k1.o_2 metadataLoader = (k1.o_2) emojiProvider.a;
                    // The executor is assigned while holding metadataLoader.g, so any code that
                    // locks on that same object sees the assignment complete.
                    synchronized (metadataLoader.g) {
                        metadataLoader.i = executor;
                    }
                    emojiProvider.a.b(new k1.j_2(i, executor));
                } catch (Throwable e) {
                    i.m0(e);
                    executor.shutdown();
                }
                return;
            }
        }
    }
}
