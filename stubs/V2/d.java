// Stand-in for kotlinx.coroutines.android.HandlerContext (minified name): f = the handler; real = the real dispatcher on it
package V2;

import android.os.Handler;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class d {
    /** handler. */
    public final Handler f;
    /** The real HandlerContext on the same handler (Handler.asCoroutineDispatcher(name)). */
    public final HandlerDispatcher real;

    public d(Handler handler, String name) {
        this.f = handler;
        this.real = HandlerDispatcherKt.from(handler, name);
    }

    public d(Handler handler) {
        this(handler, null);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
