// Stand-in for the observer of Lifecycle.awaitStarted-style suspension (minified name): resumes once STARTED
package r2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Resumes the continuation with Unit on the first ON_START (or later) event; further events are ignored. */
public final class b_2 implements LifecycleEventObserver {
    private final kotlinx.coroutines.CancellableContinuation<kotlin.Unit> continuation;

    public b_2(kotlinx.coroutines.CancellableContinuation<kotlin.Unit> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (source.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && continuation.isActive()) {
            continuation.resumeWith(kotlin.Unit.INSTANCE);
        }
    }
}
