/*
 * Saves three values, the last result and the step label for rereadCharacter between suspensions,
 * and resumes it through the CollectorLambdas instance held in this$0.
 */
package app.ralbelix.chat2;

import lambdas.CollectorLambdas;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

// Suspension state for ChatLambda.rereadCharacter.
public final class StepContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final CollectorLambdas this$0;

    public StepContinuation(CollectorLambdas chatLambda, Continuation<? super StepContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.this$0 = chatLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The MIN_VALUE bit marks a resume, and rereadCharacter is then called again with null and
        // this continuation.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.rereadCharacter(null, this);
    }
}
