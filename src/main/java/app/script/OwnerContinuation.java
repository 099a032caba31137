/*
 * Resuming records the value, flags label and calls GlobalVariableStore.awaitFlush again with this
 * continuation as its only argument.
 */
package app.script;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@code GlobalVariableStore.awaitFlush}. */
public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public final GlobalVariableStore owner;
    public int label;

    public OwnerContinuation(GlobalVariableStore globalVariableStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = globalVariableStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit, which Kotlin's suspend state machines
        // read to tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitFlush(this);
    }
}
