/*
 * Holds the suspended state of host.resolveOutlet so that method can continue where it stopped.
 */
package app.instruct;

import continuations.BaseContinuation;
import kotlinx.coroutines.sync.Mutex;

public final class TemplateSuspendContinuation extends BaseContinuation {

    public final OutletPromptInjector host;

    public Object value;

    public Object result;
    public Mutex collector;
    public int state;

    public TemplateSuspendContinuation(OutletPromptInjector outletPromptInjector, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        this.host = outletPromptInjector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state to mark this call as a resume, then re-enters resolveOutlet
        // with this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.host.resolveOutlet(null, this);
    }
}
