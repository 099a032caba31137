// Stand-in for kotlinx.coroutines.internal.ContextScope (readable name under a renamed package): a scope over one context
package scopes;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ContextBoundScope implements CoroutineScope {
    private final CoroutineScope real;

    /** CoroutineScope(context): adds a Job when the context has none, as the real factory does. */
    public ContextBoundScope(CoroutineContext context) {
        this.real = CoroutineScopeKt.CoroutineScope(context);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return real.getCoroutineContext();
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + getCoroutineContext() + ")";
    }
}
