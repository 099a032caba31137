// Stand-in for kotlinx.coroutines.JobKt (readable name under a renamed package)
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class ScopeGuard {
    private ScopeGuard() {
    }

    /** ensureActive(context): throws the job's CancellationException once the context's job is cancelled. */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
