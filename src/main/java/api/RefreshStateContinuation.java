/*
 * Frame letting EditorParams.refreshState suspend and resume; flag and the first, second and third
 * fields carry values across suspensions.
 */
package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshStateContinuation extends ContinuationImpl {
    public final EditorParams repository;
    public Object result;
    public boolean flag;
    public int label;
    public Object first;
    public Object second;
    public Object third;

    public RefreshStateContinuation(EditorParams repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, and refreshState gets null for its first argument.
        this.label |= 0x80000000;
        return this.repository.refreshState(null, this);
    }
}
