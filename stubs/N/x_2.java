// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (minified name)
package N;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Remembered by rememberCoroutineScope: d is the scope, cancelled when the call site leaves. */
public final class x_2 implements standin.compose.Observer {
    public final CoroutineScope d;

    public x_2(CoroutineScope scope) {
        this.d = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(d, null);
    }
}
