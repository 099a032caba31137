/*
 * Resumes ChatViewModelEditingActions.updateMessageField: on each resumption it keeps the result,
 * sets the top bit of stateBits and calls the owner's method again with itself as the
 * continuation.
 */
package app.ralbelix.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for resuming {@link ChatViewModelEditingActions#updateMessageField} (MessageEditor).
 */
public final class PipelineContinuation extends ContinuationImpl {
    /**
     * The instance whose updateMessageField is re-entered.
     */
    public final ChatViewModelEditingActions owner;
    public Object result;
    public int stateBits;

    public PipelineContinuation(ChatViewModelEditingActions owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.updateMessageField(0, null, null, null, null, this);
    }
}
