// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (minified name; invokeSuspend is named l)
package z2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** The state machine object of a suspend function: the real ContinuationImpl, whose invokeSuspend hands on to l. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public c_2(Continuation completion) {
        super((Continuation<Object>) completion);
    }

    @SuppressWarnings("unchecked")
    public c_2(Continuation completion, CoroutineContext context) {
        super((Continuation<Object>) completion, context);
    }

    /** invokeSuspend: resumes the state machine with the result of the last suspension. */
    public abstract Object l(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }
}
