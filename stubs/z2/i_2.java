// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (minified name; invokeSuspend is l, create is j)
package z2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A suspend lambda: the real SuspendLambda, whose invokeSuspend hands on to l and whose create hands on to j.
 * Subclasses also implement I2.e_2 (h = invoke), so kotlinx.coroutines starts them through create/invoke.
 */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings("unchecked")
    public i_2(int arity, Continuation completion) {
        super(arity, (Continuation<Object>) completion);
    }

    /** invokeSuspend */
    public abstract Object l(Object result);

    /** create(value, completion): a fresh instance bound to value, resuming completion. */
    public abstract Continuation j(Object value, Continuation completion);

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) j(value, completion);
    }
}
