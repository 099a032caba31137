/*
 * Frame letting EditorParams.saveKeyValue suspend and resume with key and value saved;
 * invokeSuspend rethrows any exception from the call unchanged.
 */
package api;

import java.io.UnsupportedEncodingException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveKeyValueContinuation extends ContinuationImpl {
    public int label;
    public final EditorParams repository;
    public Object result;
    public String key;
    public String value;

    public SaveKeyValueContinuation(EditorParams repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        try {
            return this.repository.saveKeyValue(null, null, this);
        } catch (Exception e) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the branch
            // end in a throw.
            throw SaveKeyValueContinuation.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // T is inferred as RuntimeException and the cast is erased, so the original exception
        // propagates as it is, checked or not.
        throw (T) t;
    }
}
