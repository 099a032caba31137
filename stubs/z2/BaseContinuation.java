// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (readable name under a renamed package)
package z2;

import kotlin.coroutines.Continuation;

/** The state machine object of a suspend function: the real ContinuationImpl; subclasses write invokeSuspend. */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public BaseContinuation(Continuation completion) {
        super((Continuation<Object>) completion);
    }
}
