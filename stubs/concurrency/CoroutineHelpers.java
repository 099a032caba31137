// Stand-in for kotlinx.coroutines statics (SupervisorKt / CoroutineScopeKt / BuildersKt; readable name under a renamed package)
package concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import scopes.ContextBoundScope;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** SupervisorJob() with no parent. */
    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** CoroutineScope(context). */
    public static ContextBoundScope scopeOf(CoroutineContext context) {
        return new ContextBoundScope(context);
    }

    /** launch(scope, context, start, block) with a defaults mask (bit 1: default context, bit 2: default start). */
    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return U2.y_2.s(scope, context, start, block, mask);
    }
}
