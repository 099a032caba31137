package app.ralbelix.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for resuming {@link MessageEditor#updateMessageField}.
 */
public final class PipelineContinuation extends ContinuationImpl {
    public final MessageEditor owner;
    public Object result;
    public int stateBits;

    public PipelineContinuation(MessageEditor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resumption before re-entering updateMessageField with only
        // this continuation supplied.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.updateMessageField(0, null, null, null, null, this);
    }
}
