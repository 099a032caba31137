/*
 * Continuation for the owner's execute suspend call, keeping an iterator, the resume value and a
 * label; resuming it calls execute again with itself.
 */
package O1;

import A0.Repository;

import java.util.Iterator;

import z2.BaseContinuation;

public final class SuspendCallContinuation extends BaseContinuation {
    public final Repository owner;
    public Iterator iterator;
    public int label;
    public Object result;

    public SuspendCallContinuation(Repository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object$iv) {
        this.result = object$iv;
        // Only bit 31 is set here; the lower bits of label stay unchanged.
        this.label = this.label | 0x80000000;
        return this.owner.execute(this);
    }
}
