/*
 * Resumes the card coroutine: each resumption stores the delivered result, marks state with its
 * top bit and re-enters StepRunner.execute with null for the first three arguments and this object
 * as the continuation.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.CharacterCard;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation class handling suspension results from the card coroutine.
 */
public final class CardContinuation extends ContinuationImpl {
    public CharacterCard card;
    public kotlinx.coroutines.flow.FlowCollector scope;
    public Object result;
    public int state;

    public CardContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of state are kept.
        this.state |= Integer.MIN_VALUE;
        return StepRunner.execute(null, null, null, this);
    }
}
