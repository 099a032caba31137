// Stand-in for a CoroutineExceptionHandler { context, throwable -> ... } lambda class (readable name under a renamed package)
package handlers;

import android.util.Log;
import concurrency.ExceptionHandlerKey;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ScopeExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public ScopeExceptionHandler(ExceptionHandlerKey key, int kind) {
        super(key.real);
        this.kind = kind;
    }

    /**
     * Receives the uncaught failure of a coroutine in the scope (a supervisor scope: one child's
     * failure does not cancel the others). The failure is reported to the log; the scope lives on.
     */
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.e("Ralbelix", "Uncaught failure in background task (" + context + ")", exception);
    }
}
