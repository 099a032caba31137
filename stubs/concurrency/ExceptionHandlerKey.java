// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler.Key (readable name under a renamed package)
package concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerKey {
    public static final ExceptionHandlerKey INSTANCE = new ExceptionHandlerKey();

    /** The real key the coroutine machinery looks handlers up by. */
    public final CoroutineContext.Key<CoroutineExceptionHandler> real = CoroutineExceptionHandler.Key;

    private ExceptionHandlerKey() {
    }
}
