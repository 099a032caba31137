// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (readable alias under a renamed package)
package runtime;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Remembered by rememberCoroutineScope: scope is cancelled when the call site leaves the composition. */
public final class RememberHolder implements standin.compose.Observer {
    public final CoroutineScope scope;

    public RememberHolder(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
