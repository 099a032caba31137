/*
 * Frame letting LogLevel.importFile suspend and resume, re-entered with null for its first
 * argument.
 */
package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportFileContinuation extends ContinuationImpl {
    public final LogLevel repository;
    public Object result;
    public int label;

    public ImportFileContinuation(LogLevel repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label flags the call as a resume.
        this.label |= 0x80000000;
        return this.repository.importFile(null, this);
    }
}
