// Stand-in for androidx.compose.runtime.LaunchedEffectImpl (minified name)
package N;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Remembered by LaunchedEffect: launches block when it enters the composition, cancels it when it leaves. */
public final class Q_2 implements standin.compose.Observer {
    private final CoroutineContext context;
    private final Object block;
    private Job job;

    public Q_2(CoroutineContext context, Object block) {
        this.context = context;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        if (job != null) job.cancel(null);
        job = standin.compose.Effects.launch(context, block);
    }

    @Override
    public void onForgotten() {
        if (job != null) job.cancel(null);
        job = null;
    }
}
