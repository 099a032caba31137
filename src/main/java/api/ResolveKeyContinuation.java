/*
 * Frame letting EditorParams.resolveKey suspend and resume, with key saved across the suspension.
 */
package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveKeyContinuation extends ContinuationImpl {
    public int label;
    public final EditorParams repository;
    public Object result;
    public String key;

    public ResolveKeyContinuation(EditorParams repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags this frame as a resume for resolveKey.
        this.label |= 0x80000000;
        return this.repository.resolveKey(null, this);
    }
}
