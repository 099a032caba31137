// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (readable name under a renamed package)
package coroutines;

import kotlin.coroutines.Continuation;

/**
 * The state machine object of a suspend function: the real ContinuationImpl. Subclasses write either
 * invokeSuspend or resume (the same step under another name); invokeSuspend hands on to resume.
 */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public BaseContinuation(Continuation completion) {
        super((Continuation<Object>) completion);
    }

    /** invokeSuspend under the name some subclasses use. */
    public Object resume(Object result) throws Exception {
        throw new AbstractMethodError(getClass().getName() + " overrides neither invokeSuspend nor resume");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return resume(result);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            return sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> Object sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
