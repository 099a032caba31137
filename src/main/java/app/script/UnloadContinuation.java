/*
 * Resumption object passed to L2.a.l: on resume it stores the result, marks label and calls L2.a.l
 * again with null arguments and itself.
 */
package app.script;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnloadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public kotlinx.serialization.json.Json this$0;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the top bit, leaving the low bits of label, which
        // hold the resume point, unchanged.
        this.label |= Integer.MIN_VALUE;
        return L2.a.l(null, null, null, this);
    }

    public UnloadContinuation(Continuation continuation) {
        super(continuation);
    }
}
