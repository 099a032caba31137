/*
 * Creates one value per thread, chosen by kind: 0 gives a Random, 1 gives a 1024-char buffer, 2
 * gives a strict GMT date formatter in HTTP date style, and any other kind gives a UI dispatcher
 * bound to the calling thread's Looper and Choreographer. These values are made per thread because
 * SimpleDateFormat and a reusable buffer must not be shared across threads.
 */
package random;


import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import http.HeaderParsing;
import ui.UiDispatcher;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int i) {
        this.kind = i;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return new Random();
            case 1:
                return new char[1024];
            case 2:
                // Locale.US keeps day and month names in English whatever the device locale is.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // With strict parsing, out-of-range fields such as day 32 are rejected instead of
                // rolling over into the next month.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(HeaderParsing.GMT);
                return simpleDateFormat;
            default:
                // Touches the dispatcher class so its static state is initialized first.
                Object companion = UiDispatcher.Companion;
                Choreographer choreographer = Choreographer.getInstance();
                Looper myLooper = Looper.myLooper();
                // The dispatcher kind can only be created on a thread that has a Looper; calling
                // get() for it on any other thread throws.
                if (myLooper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler createAsync = Handler.createAsync(myLooper);
                UiDispatcher dispatcher = new UiDispatcher(choreographer, createAsync);
                // Returns the dispatcher combined with its own frameClock through plus, so callers
                // get both from one value.
                return dispatcher.plus(dispatcher.frameClock);
        }
    }
}
